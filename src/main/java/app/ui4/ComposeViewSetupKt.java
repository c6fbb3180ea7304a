/*
 * HostComposition remembers a host object built from the current view, density and layout
 * direction. It gives the host's layout a child composition that renders the newest content, ties
 * the host to a DisposableEffect, and pushes onDismiss, properties and direction to it through a
 * SideEffect. ComposeSlotLayout emits one layout node with a fixed measure policy and the given
 * modifier, then runs its content inside that node. uuidToBytes packs a UUID into 16 bytes.
 */
package app.ui4;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.nio.ByteBuffer;
import java.util.UUID;

public abstract class ComposeViewSetupKt {
    public static final void HostComposition(kotlin.jvm.functions.Function0 onDismiss, E1.x_2 properties, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-2032877254);
        int i2;
        // Caller bits in i are kept when present; otherwise composer is asked, giving 4 or 2 for
        // onDismiss and 32 or 16 for properties, depending on whether a change is reported.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i4 = (i & 48) == 0 ? i2 | (composer.changed(properties) ? 32 : 16) : i2;
        // 147 masks bits 0, 1, 4 and 7, and 146 needs 1, 4 and 7 set with 0 clear; bit 7 is never
        // computed here, so it can only come from i. Example: i = 0 with both arguments unchanged
        // gives i4 = 18, which fails the test, so the body runs.
        if ((i4 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            A1.b_2 density = (A1.b_2) composer.consume(f1.h0_2.f);
            A1.k layoutDirection = (A1.k) composer.consume(f1.h0_2.l);
            androidx.compose.runtime.CompositionContext parentContext = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
            androidx.compose.runtime.State currentContent = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            UUID uuid = (UUID) f4.i0_2.h(new Object[0], null, E1.f_2.c, composer, 3072, 6);
            // Only a change of view or density, or an empty slot, rebuilds the host; a new layout
            // direction keeps the existing host and reaches it through the SideEffect below.
            boolean zF = composer.changed(view) | composer.changed(density);
            Object objG = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            boolean alwaysTrue = true;
            A1.k rememberedDirection;
            if (!zF && objG != empty) {
                rememberedDirection = layoutDirection;
            } else {
                E1.z created = new E1.z(onDismiss, properties, view, rememberedDirection = layoutDirection, density, uuid);
                objG = created;
                E1.e_2 contentWrapper = new E1.e_2(currentContent, 1);
                kotlin.jvm.functions.Function2 composableContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(488261145, true, contentWrapper);
                E1.w_2 layout = created.Y;
                // Parent context and content are set on the layout before layout.d() is called;
                // the check below throws first when layout.d is null and the view is not attached.
                layout.setParentCompositionContext(parentContext);
                layout.M0.setValue(composableContent);
                layout.O0 = true;
                if (layout.d == null && !layout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                layout.d();
                composer.updateRememberedValue(objG);
            }
            E1.z host = (E1.z) objG;
            boolean zF2 = composer.changedInstance(host);
            Object objG2 = composer.rememberedValue();
            if (zF2 || objG2 == empty) {
                objG2 = new E1.b_2(host, 0);
                composer.updateRememberedValue(objG2);
            }
            androidx.compose.runtime.EffectsKt.DisposableEffect(host, (kotlin.jvm.functions.Function1) objG2, composer, 0);
            // (i4 & 14) == 4 holds when onDismiss was reported changed and (i4 & 112) == 32 when
            // properties were; either one, a new host or a new direction rebuilds the update
            // action.
            boolean updateChanged = composer.changedInstance(host) | (i4 & 14) == 4 | ((i4 & 112) != 32 ? false : alwaysTrue) | composer.changed(rememberedDirection);
            Object objG3 = composer.rememberedValue();
            if (updateChanged || objG3 == empty) {
                objG3 = new E1.c_2(host, onDismiss, properties, rememberedDirection, 0);
                composer.updateRememberedValue(objG3);
            }
            // SideEffect runs after each successful recomposition of this group, so the host
            // receives current values even when nothing was rebuilt.
            androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) objG3, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new C0.b_2(onDismiss, properties, content, i, 3));
        }
    }

    public static final void ComposeSlotLayout(int i, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        int i2;
        composer.startRestartGroup(-1177876616);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            E1.h_2 measurePolicy = E1.h_2.b;
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Only bits 4 to 6 of i2 survive, moved to bits 7 to 9 and brought back as bits 1 to 3
            // at the content call. Example: i2 = 32 gives i4 = 0x106, and i4 >> 6 & 0xe = 4.
            int i4 = (i2 << 3 & 0x70 | (i2 >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            // composer.getInserting() selects between creating a new node and reusing the current one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written after
            // createNode or useNode and before content runs, so children attach under a configured
            // node.
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ui.ComposeUpdater.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            content.invoke(composer, i4 >> 6 & 0xe);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new C0.a_2(modifier, content, i, 1));
        }
    }

    /**
     * ByteBuffer defaults to big-endian, so bytes 0 to 7 hold the most significant half. Example:
     * high long 1 and low long 2 give seven zeros, 1, seven zeros, 2.
     */
    public static final byte[] uuidToBytes(UUID uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "<this>");
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
        return bytes;
    }
}
