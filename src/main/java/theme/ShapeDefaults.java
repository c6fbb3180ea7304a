package theme;

import app.ui.animation.H0_2;

public abstract class ShapeDefaults {
    /**
     * Created once and reused by every theme content pass.
     */
    public static final H0_2 defaultShape = new H0_2(i0.c_2.a(4), i0.c_2.a(12), i0.c_2.a(0));
}
