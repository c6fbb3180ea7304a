package app.applock;

public abstract class Coroutines {

    /**
     * One static instance, created at class load and shared by every user of this class.
     */
    public static final E8.e_2 mutex = new E8.e_2();
}
