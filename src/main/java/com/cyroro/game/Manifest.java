package com.cyroro.game;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name string, kept under the com.cyroro.game package prefix.
         */
        public static final String C2D_MESSAGE = "com.cyroro.game.permission.C2D_MESSAGE";
    }
}
