/*
 * Koin Logger that forwards Koin messages to Timber under the tag "KoinLogger", or discards them.
 * The int field picks the behaviour. The int constructor gives the base logger level INFO. The
 * boolean constructor forces mode 1 with level NONE, so nothing is shown.
 */
package app.locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;


import timber.log.Timber;

import org.koin.core.logger.Logger;

public final class KoinLogAdapter extends Logger {
    /**
     * Mode selector for display, not the Koin Level passed to super. 1 discards messages, and 0 or
     * any other value forwards them.
     */
    public final int level;

    public KoinLogAdapter(int i) {
        super(Level.INFO);
        this.level = i;
    }

    @Override
    public final void display(Level level, String str) {
        switch (this.level) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                // Maps the Koin level's ordinal to an Android log priority: 0 to 3, 1 to 4, 2 to
                // 5, 3 to 6 and 4 to 2. For example, ordinal 3 is logged at priority 6 (ERROR).
                // Any other ordinal throws NoWhenBranchMatchedException.
                int i = level.ordinal();
                int i2 = 3;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                i2 = 2;
                            } else {
                                i2 = 6;
                            }
                        } else {
                            i2 = 5;
                        }
                    } else {
                        i2 = 4;
                    }
                }
                Timber.Forest logger2 = Timber.Forest;
                logger2.getClass();
                logger2.tag("KoinLogger").log(i2, str);
                return;
            // Mode 1 only null-checks the message and drops it.
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
            // Same mapping and Timber call as mode 0, so every mode other than 1 logs the same
            // way.
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                int i4 = level.ordinal();
                int i5 = 3;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                i5 = 2;
                            } else {
                                i5 = 6;
                            }
                        } else {
                            i5 = 5;
                        }
                    } else {
                        i5 = 4;
                    }
                }
                Timber.Forest logger22 = Timber.Forest;
                logger22.getClass();
                logger22.tag("KoinLogger").log(i5, str);
                return;
        }
    }

    /**
     * The boolean argument is ignored. Whatever value is passed, this logger always runs in
     * discard mode 1.
     */
    public KoinLogAdapter(boolean z) {
        super(Level.NONE);
        this.level = 1;
    }
}
