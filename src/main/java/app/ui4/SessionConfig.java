/*
 * Unpacks fields a to e of an A5.B_2 into five final fields by casting. A value of the wrong type
 * makes the constructor throw ClassCastException.
 */
package app.ui4;

public final class SessionConfig {
    public final f4.x5 settings;
    public final app.ui4.W7_2 provider;
    public final app.ui4.E_2 primary;
    public final app.ui4.E_2 secondary;
    public final f4.t5_2 timeout;

    public SessionConfig(A5.B_2 values) {
        this.settings = (f4.x5) values.a;
        this.provider = (app.ui4.W7_2) values.b;
        this.primary = (app.ui4.E_2) values.c;
        this.secondary = (app.ui4.E_2) values.d;
        this.timeout = (f4.t5_2) values.e;
    }
}
