/*
 * Holds the package's custom permission name as a compile-time string constant.
 */
package com.soltanor.ludo.cangua;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.soltanor.ludo.cangua.permission.C2D_MESSAGE";
    }
}
