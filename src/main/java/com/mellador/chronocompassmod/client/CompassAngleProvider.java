/*
 * Client registration hook whose register method does nothing.
 */
package com.mellador.chronocompassmod.client;

public class CompassAngleProvider {

    // Intentional no-op.
    public static void register() {
    }
}
