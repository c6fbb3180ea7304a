/*
 * Gives empty or minimal implementations of three callback interfaces, next to a static
 * fixed-point routine.
 */
package app.math;

import app.core.EventHolder;
import app.core.ServiceLocator;

import codec.AsnReader;
import codec.AsnTypeAdapter;

import app.state2.Unit;

import components.ComponentInstance;

import factories.CipherFactory;

import l8.Intrinsics;

import menu.MenuCallback;
import menu.MenuModel;

public final class FixedPointMath implements CipherFactory, AsnTypeAdapter, MenuCallback {
    // Consumes the shift in 32-bit steps, then the remaining low bits
    public static int multiplyShift(final int factor, final int value, int shift) {
        int result = 1;
        for (; shift >= 32; shift -= 32) {
            result = (int) ((0xffffffffL & value * result) * factor + result >>> 32);
        }
        return shift > 0 ? (int) ((0xffffffffL & (value * result & -1 >>> -shift)) * factor + result >>> shift) : result;
    }

    @Override
    public void onCloseMenu(final MenuModel menu, final boolean b) {
    }

    @Override
    public Object read(final AsnReader asnReader) {
        return null;
    }

    @Override
    public Object create(final ServiceLocator locator) {
        // Each call returns a new ComponentInstance; the locator is not consulted.
        return new ComponentInstance();
    }

    @Override
    public void write(final EventHolder eventHolder, final Object o) {
        final Unit unit = (Unit) o;
        // Only checks the writer; nothing is written.
        Intrinsics.checkNotNull("writer", eventHolder);
    }

    @Override
    public boolean onOpenSubMenu(final MenuModel menu) {
        // Returning false reports that the submenu was not handled here.
        return false;
    }
}
