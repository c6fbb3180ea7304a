/*
 * Decides whether a code point is punctuation by its Unicode general category, and composes a
 * start-aligned column with a title block and, only when a subtitle is given, a subtitle text
 * below it. The composable tracks per-parameter change bits, resolves defaulted arguments to
 * Modifier.Companion or null, and remaps those bits into the flag words it passes to
 * ContentBlock.render and TextContent.render.
 */
package app.ui4;

public abstract class TitledContent {

    /**
     * True for the seven punctuation categories only: '-' (dash) and '«' (initial quote) count,
     * while '$' (currency symbol), '+' (math symbol) and letters do not.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        switch (type) {
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.CONNECTOR_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /**
     * title is required; defaults bits 0x1, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 mark modifier,
     * subtitle, titleColor, subtitleColor, titleRowModifier, titleModifier and subtitleModifier as
     * left out.
     */
    public static final void renderTitled(androidx.compose.ui.Modifier modifier, String title, String subtitle, androidx.compose.ui.graphics.Color titleColor,
            androidx.compose.ui.graphics.Color subtitleColor, androidx.compose.ui.Modifier titleRowModifier, androidx.compose.ui.Modifier titleModifier, androidx.compose.ui.Modifier subtitleModifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-739003556);
        int modifierDefault = defaults & 1;
        int dirty;
        // Each parameter owns three bits of dirty, here bits 1 to 3: a defaulted one is marked
        // static, one the caller left unsettled is compared with composer.changed (4 changed, 2
        // unchanged), and settled caller bits are kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int titleColorDefault = defaults & 8;
        androidx.compose.ui.graphics.Color currentTitleColor;
        if (titleColorDefault != 0) {
            dirty |= 0xc00;
            currentTitleColor = titleColor;
        } else if ((changed & 0xc00) == 0) {
            currentTitleColor = titleColor;
            dirty |= composer.changed(titleColor) ? 2048 : 1024;
        } else {
            currentTitleColor = titleColor;
        }
        int subtitleColorDefault = defaults & 0x10;
        androidx.compose.ui.graphics.Color currentSubtitleColor;
        if (subtitleColorDefault != 0) {
            dirty |= 0x6000;
            currentSubtitleColor = subtitleColor;
        } else if ((changed & 0x6000) == 0) {
            currentSubtitleColor = subtitleColor;
            dirty |= composer.changed(subtitleColor) ? 16384 : 8192;
        } else {
            currentSubtitleColor = subtitleColor;
        }
        int titleRowDefault = defaults & 0x20;
        androidx.compose.ui.Modifier currentTitleRowModifier;
        if (titleRowDefault != 0) {
            dirty |= 0x30000;
            currentTitleRowModifier = titleRowModifier;
        } else if ((0x30000 & changed) == 0) {
            currentTitleRowModifier = titleRowModifier;
            dirty |= composer.changed(titleRowModifier) ? 131072 : 65536;
        } else {
            currentTitleRowModifier = titleRowModifier;
        }
        int titleModifierDefault = defaults & 0x40;
        androidx.compose.ui.Modifier currentTitleModifier;
        if (titleModifierDefault != 0) {
            dirty |= 0x180000;
            currentTitleModifier = titleModifier;
        } else if ((0x180000 & changed) == 0) {
            currentTitleModifier = titleModifier;
            dirty |= composer.changed(titleModifier) ? 1048576 : 524288;
        } else {
            currentTitleModifier = titleModifier;
        }
        // subtitleModifier is compared unless defaulted, like the other parameters.
        int dirtyAll = dirty;
        if ((defaults & 0x80) != 0) {
            dirtyAll |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.changed(subtitleModifier) ? 8388608 : 4194304;
        }
        androidx.compose.ui.Modifier currentModifier;
        androidx.compose.ui.Modifier currentSubtitleModifier;
        // 0x492493 tests bit 0 plus the lowest bit of each of the eight slots; the result 4793490
        // needs bit 0 clear and every slot marked unchanged or static before skipping is possible.
        if ((dirtyAll & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            // When skipped, the restart below keeps the caller's own modifier and subtitleModifier
            // along with the other stored values.
            currentSubtitleModifier = subtitleModifier;
        } else {
            // On this path a defaulted subtitleModifier becomes androidx.compose.ui.Modifier.Companion. Defaulted modifiers take the
            // same value, and the defaulted subtitle and colours become null.
            currentSubtitleModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = currentSubtitleModifier;
            } else {
                currentModifier = modifier;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (titleColorDefault != 0) {
                currentTitleColor = null;
            }
            if (subtitleColorDefault != 0) {
                currentSubtitleColor = null;
            }
            if (titleRowDefault != 0) {
                currentTitleRowModifier = currentSubtitleModifier;
            }
            if (titleModifierDefault != 0) {
                currentTitleModifier = currentSubtitleModifier;
            }
            if ((defaults & 0x80) == 0) {
                currentSubtitleModifier = subtitleModifier;
            }
            // Column with top arrangement and start alignment; the modifier resolved above is
            // materialized onto the node.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, currentModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When composer.getInserting() is true a new node is inserted; otherwise the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is stored on insertion or when the remembered one differs.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // ContentBlock's flags come from dirtyAll: >> 15 & 0x7e moves the titleRow and title
            // modifier slots (bits 16 to 21) to bits 1 to 6, << 15 & 0x380000 moves title (bits 4
            // to 6) to 19 to 21, and << 12 & 0x1c00000 moves titleColor (bits 10 to 12) to 22 to
            // 24.
            int shifted = dirtyAll << 12;
            ContentBlock.render(currentTitleRowModifier, currentTitleModifier, title, currentTitleColor, null, composer,
                    dirtyAll >> 15 & 0x7e | dirtyAll << 15 & 0x380000 | 0x1c00000 & shifted, 316);
            // The replace group keeps the slot layout stable whether or not the subtitle appears.
            composer.startReplaceGroup(232838066);
            if (currentSubtitle != null) {
                // TextContent's flags: >> 21 & 0xe brings subtitleModifier (bits 22 to 24) to 1 to
                // 3, and the << 12 shift puts subtitle (bits 7 to 9) at 19 to 21 and subtitleColor
                // (bits 13 to 15) at 25 to 27.
                TextContent.render(currentSubtitleModifier, null, null, null, currentSubtitle, 0, currentSubtitleColor,
                        composer, dirtyAll >> 21 & 0xe | shifted & 0x380000 | 0xe000000 & shifted, 190);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values, so a defaulted subtitle or colour
            // reaches it as null, plus the original changed and defaults.
            scope.updateScope(new TitledRestart(currentModifier, title, currentSubtitle, currentTitleColor,
                    currentSubtitleColor, currentTitleRowModifier, currentTitleModifier, currentSubtitleModifier,
                    changed, defaults));
        }
    }
}
