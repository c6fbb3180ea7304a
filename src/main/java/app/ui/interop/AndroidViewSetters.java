/*
 * Seven shared two-argument functions, one per property, each take a layout node and a value and
 * push that value onto the view holder that requireViewFactoryHolder returns for the node. A
 * single class serves all seven: the index given at construction picks the branch in invoke, so
 * each constant's index must stay in step with its case. Every call returns Unit and acts only by
 * side effect.
 */
package app.ui.interop;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.lifecycle.LifecycleOwner;

import errors.NoBranchException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import internal.Lambda;

import metrics.Density;
import metrics.LayoutDirection;

import androidx.compose.ui.Modifier;

import node.LayoutNode;

import savedstate.SavedStateRegistryOwner;

public final class AndroidViewSetters extends Lambda implements Function2 {
    public static final AndroidViewSetters updateBlockSetter = new AndroidViewSetters(2, 0);
    public static final AndroidViewSetters releaseBlockSetter = new AndroidViewSetters(2, 1);
    public static final AndroidViewSetters modifierSetter = new AndroidViewSetters(2, 2);
    public static final AndroidViewSetters densitySetter = new AndroidViewSetters(2, 3);
    public static final AndroidViewSetters lifecycleOwnerSetter = new AndroidViewSetters(2, 4);
    public static final AndroidViewSetters savedStateOwnerSetter = new AndroidViewSetters(2, 5);
    public static final AndroidViewSetters layoutDirectionSetter = new AndroidViewSetters(2, 6);
    /**
     * Selects the branch of invoke: 0 to 5 each set one holder property, and any other value falls
     * to the layout-direction branch.
     */
    public final int index;

    /**
     * arity goes to Lambda unchanged; every constant here passes 2, matching the two-argument
     * invoke.
     */
    public AndroidViewSetters(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0: {
                LayoutNode node1 = (LayoutNode) p1;
                Function1 update = (Function1) p2;
                // Each branch looks the holder up from the node on every call instead of caching
                // it, so the value reaches whatever holder the node has at that moment.
                AndroidView_androidKt.requireViewFactoryHolder(node1).setUpdateBlock(update);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LayoutNode node2 = (LayoutNode) p1;
                Function1 it2 = (Function1) p2;
                AndroidView_androidKt.requireViewFactoryHolder(node2).setReleaseBlock(it2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                LayoutNode node3 = (LayoutNode) p1;
                Modifier newModifier = (Modifier) p2;
                AndroidView_androidKt.requireViewFactoryHolder(node3).setModifier(newModifier);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                LayoutNode node4 = (LayoutNode) p1;
                Density it4 = (Density) p2;
                AndroidView_androidKt.requireViewFactoryHolder(node4).setDensity(it4);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                LayoutNode node5 = (LayoutNode) p1;
                LifecycleOwner it5 = (LifecycleOwner) p2;
                AndroidView_androidKt.requireViewFactoryHolder(node5).setLifecycleOwner(it5);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                LayoutNode node6 = (LayoutNode) p1;
                SavedStateRegistryOwner it6 = (SavedStateRegistryOwner) p2;
                AndroidView_androidKt.requireViewFactoryHolder(node6).setSavedStateRegistryOwner(it6);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LayoutNode node7 = (LayoutNode) p1;
                LayoutDirection it7 = (LayoutDirection) p2;
                // The holder is used as a plain View here, so the direction is applied through
                // View.setLayoutDirection rather than through a holder setter.
                View view7 = AndroidView_androidKt.requireViewFactoryHolder(node7);
                // The enum ordinal is mapped to the platform constant: ordinal 0 gives 0
                // (View.LAYOUT_DIRECTION_LTR), ordinal 1 gives 1 (View.LAYOUT_DIRECTION_RTL), and
                // any further ordinal throws NoBranchException before the view is touched.
                int ordinal = it7.ordinal();
                int direction;
                if (ordinal != 0) {
                    direction = 1;
                    if (ordinal != 1) {
                        throw new NoBranchException();
                    }
                } else {
                    direction = 0;
                }
                view7.setLayoutDirection(direction);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
