/*
 * Holds a permission name string constant nested inside a permission class.
 */
package com.tn;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = ".permission.C2D_MESSAGE";
    }
}
