package app.locale;

import app.errors.NoBranchException;

import kotlin.jvm.internal.Intrinsics;

import app.level.Level;

import app.logging.BaseLogger;

import app.logging.CardLogger;

import app.logging.Logger2;

import app.query.QueryManager;

/**
 * Bridges Level messages to CardLogger. Mode 1 discards every message. Mode 0 and any other mode
 * forward identically.
 */
public final class KoinLogAdapter extends QueryManager {
    public final int level;

    public KoinLogAdapter(int i) {
        super(3);
        this.level = i;
    }

    @Override
    public final void display(Level level, String str) {
        switch (this.level) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                // Maps Level ordinals to Android priorities: 0→DEBUG(3), 1→INFO(4), 2→WARN(5),
                // 3→ERROR(6), 4→VERBOSE(2). An ordinal above 4 throws.
                int i = level.ordinal();
                int i2 = 3;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw new NoBranchException();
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
                Logger2 logger2 = CardLogger.logger;
                logger2.getClass();
                BaseLogger[] baseLoggerArr = CardLogger.loggers;
                int length = baseLoggerArr.length;
                int i3 = 0;
                // Every logger's tag is reset before each message, so this output is always tagged
                // "KoinLogger".
                while (i3 < length) {
                    BaseLogger baseLogger = baseLoggerArr[i3];
                    i3++;
                    baseLogger.tag.set("KoinLogger");
                }
                logger2.log(i2, str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                // The message is only null-checked and then dropped.
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                // Same ordinal-to-priority mapping as mode 0.
                int i4 = level.ordinal();
                int i5 = 3;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 != 4) {
                                    throw new NoBranchException();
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
                Logger2 logger22 = CardLogger.logger;
                logger22.getClass();
                BaseLogger[] baseLoggerArr2 = CardLogger.loggers;
                int length2 = baseLoggerArr2.length;
                int i6 = 0;
                while (i6 < length2) {
                    BaseLogger baseLogger2 = baseLoggerArr2[i6];
                    i6++;
                    baseLogger2.tag.set("KoinLogger");
                }
                logger22.log(i5, str);
                return;
        }
    }

    /**
     * The boolean constructor always selects mode 1, which discards all messages.
     */
    public KoinLogAdapter(boolean z) {
        super(z);
        this.level = 1;
    }
}
