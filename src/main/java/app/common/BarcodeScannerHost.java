/*
 * Composable that, when the boolean composition local it reads is true, draws only a filled
 * rectangle. Otherwise it reads the lifecycle owner and context, then remembers one object built
 * from a lazily created shared future, a FrameProcessor-backed TaskDispatcher and an executor. It
 * passes that object, with onBarcodes, the lifecycle owner and modifier, to
 * ToggleContainer.renderToggle. Both exits register a restart lambda: variant 1 on the early path
 * and variant 2 otherwise.
 */
package app.common;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.library.DelegatingAdapter;
import app.camera.FrameProcessor;
import app.behaviour.HostContent;
import app.ui.compose.ContentFunction2;
import app.core.TaskDispatcher;

public abstract class BarcodeScannerHost {
    public static final void BarcodeScanner(int i, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onBarcodes, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBarcodes, "onBarcodes");
        composer.startRestartGroup(-129912665);
        // Only onBarcodes is compared here, in bits 4-6. Mask 19 picks bit 0 plus the unchanged
        // bits of modifier (taken from i) and onBarcodes; 18 means both are unchanged and no
        // recomposition is forced.
        if ((((composer.changedInstance(onBarcodes) ? 32 : 16) | i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-135485770);
            if ((Boolean) composer.consume(f1.s0.a)) {
                // Preview mode: draw a plain filled box instead of the camera.
                d0.p_2.a(ui.ComposeModifiers.background(androidx.compose.foundation.layout.c_2.c, androidx.compose.ui.graphics.Color.c, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                        composer, 6);
                // This early return closes the replace group and the restart group itself and
                // registers its own restart lambda, keeping the group calls balanced.
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope previewScope = composer.endRestartGroup();
                if (previewScope != null) {
                    previewScope.updateScope(new ContentFunction2(modifier, onBarcodes, i, 1));
                }
                return;
            }
            composer.endReplaceGroup();
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(B2.f_2.a);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-135475577);
            Object scanner = composer.rememberedValue();
            // Built only on the first composition at this call site; later compositions reuse the
            // remembered object.
            if (scanner == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Q.d_2 instance = Q.d_2.g;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                Q.d_2 provider = Q.d_2.g;
                F1.l_2 future;
                // The future is created at most once under the lock on provider.a and stored in
                // provider.b, so every scanner built later shares it.
                synchronized (provider.a) {
                    future = provider.b;
                    if (future == null) {
                        B.t_2 cameraX = new B.t_2(context);
                        future = f4.z0_2.d(new A.f_2(13, provider, cameraX));
                        provider.b = future;
                    }
                }
                FrameProcessor frameProcessor = new FrameProcessor(context, 1);
                TaskDispatcher onTask = new TaskDispatcher(16, frameProcessor);
                F.a_2 executor = f4.x0_2.c();
                scanner = G.h_2.f(future, new DelegatingAdapter(10, onTask), executor);
                composer.updateRememberedValue(scanner);
            }
            V4.a_2 scanner2 = (V4.a_2) scanner;
            composer.endReplaceGroup();
            // renderToggle receives a remembered composable lambda that captures onBarcodes, the
            // scanner, the lifecycle owner and modifier.
            ToggleContainer.renderToggle(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1174391311, true, new HostContent(onBarcodes, scanner2, lifecycleOwner, modifier, 1), composer, 54), composer, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentFunction2(modifier, onBarcodes, i, 2));
        }
    }
}
