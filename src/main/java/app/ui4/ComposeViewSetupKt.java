package app.ui4;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.nio.ByteBuffer;
import java.util.UUID;

public abstract class ComposeViewSetupKt {
    public static final void HostComposition(k8.a_2 onDismiss, E1.x_2 properties, C0.d_2 content, u0.o_2 composer, int i) {
        composer.S(-2032877254);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.h(onDismiss) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i4 = (i & 48) == 0 ? i2 | (composer.f(properties) ? 32 : 16) : i2;
        if ((i4 & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            A1.b_2 density = (A1.b_2) composer.k(f1.h0_2.f);
            A1.k layoutDirection = (A1.k) composer.k(f1.h0_2.l);
            u0.n_2 parentContext = u0.d_2.P(composer);
            u0.U_2 currentContent = u0.d_2.Q(content, composer);
            UUID uuid = (UUID) f4.i0_2.h(new Object[0], null, E1.f_2.c, composer, 3072, 6);
            boolean zF = composer.f(view) | composer.f(density);
            Object objG = composer.G();
            u0.O_2 empty = u0.l_2.a;
            boolean alwaysTrue = true;
            A1.k rememberedDirection;
            // The host is rebuilt only when view or density changes. onDismiss, properties and
            // layout direction reach it through the update action below.
            if (!zF && objG != empty) {
                rememberedDirection = layoutDirection;
            } else {
                E1.z created = new E1.z(onDismiss, properties, view, rememberedDirection = layoutDirection, density, uuid);
                objG = created;
                E1.e_2 contentWrapper = new E1.e_2(currentContent, 1);
                C0.d_2 composableContent = new C0.d_2(488261145, contentWrapper, true);
                E1.w_2 layout = created.Y;
                // The parent context is set before the check below, which fails only when layout.d
                // is null and the view is detached.
                layout.setParentCompositionContext(parentContext);
                layout.M0.setValue(composableContent);
                layout.O0 = true;
                if (layout.d == null && !layout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                layout.d();
                composer.a0(objG);
            }
            E1.z host = (E1.z) objG;
            boolean zF2 = composer.h(host);
            Object objG2 = composer.G();
            if (zF2 || objG2 == empty) {
                objG2 = new E1.b_2(host, 0);
                composer.a0(objG2);
            }
            u0.d_2.d(host, (k8.b_2) objG2, composer);
            // The update action is rebuilt when the host, onDismiss (bit 4), properties (bit 32)
            // or layout direction changes.
            boolean updateChanged = composer.h(host) | (i4 & 14) == 4 | ((i4 & 112) != 32 ? false : alwaysTrue) | composer.f(rememberedDirection);
            Object objG3 = composer.G();
            if (updateChanged || objG3 == empty) {
                objG3 = new E1.c_2(host, onDismiss, properties, rememberedDirection, 0);
                composer.a0(objG3);
            }
            u0.d_2.j((k8.a_2) objG3, composer);
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new C0.b_2(onDismiss, properties, content, i, 3);
        }
    }

    /**
     * The flags int comes first here, unlike the other composables in this file.
     */
    public static final void ComposeSlotLayout(int i, C0.d_2 content, G0.o_2 modifier, u0.o_2 composer) {
        int i2;
        composer.S(-1177876616);
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(content) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            E1.h_2 measurePolicy = E1.h_2.b;
            int compositeKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materializedModifier = G0.a_2.d(modifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            // After the shifts, content receives (i2 >> 3) & 0xe, and the 6 is shifted out. For
            // example, i2 = 0x22 gives content 4.
            int i4 = (i2 << 3 & 0x70 | (i2 >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.U();
            // composer.O selects between creating a new node and reusing the current one.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            // The key hash is written when a node is inserted or when the stored value differs.
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            u0.d_2.U(materializedModifier, e1.i_2.c, composer);
            content.h(composer, i4 >> 6 & 0xe);
            composer.p(true);
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new C0.a_2(modifier, content, i, 1);
        }
    }

    public static final byte[] uuidToBytes(UUID uuid) {
        l8.k.f("<this>", uuid);
        // The result is 16 bytes, big-endian, with the most significant half first. For example,
        // 00000000-0000-0001-0000-000000000002 gives byte 7 = 1 and byte 15 = 2.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        l8.k.e("array(...)", bytes);
        return bytes;
    }
}
