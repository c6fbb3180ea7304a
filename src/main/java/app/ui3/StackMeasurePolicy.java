/*
 * Collects each measurable's c(constraints) result and sums their b values, adding spacing once
 * when there is at least one child. It then passes the largest b0() value, that total, and a
 * CborLambda over the collected results to scope.S.
 */
package app.ui3;

import Y7.n_2;
import Y7.v_2;

import app.callback.CborLambda;

import c1.G_2;
import androidx.compose.ui.layout.MeasurePolicy;
import c1.I_2;
import androidx.compose.ui.layout.MeasureScope;
import c1.S_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StackMeasurePolicy implements MeasurePolicy {
	/**
	 * Added once to the sum, not once per gap between children.
	 */
	public final int spacing;

	public StackMeasurePolicy(int spacing) {
		this.spacing = spacing;
	}

	@Override
	public final I_2 e(MeasureScope scope, List measurables, long constraints) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Layout");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurables, "measurables");
		java.lang.Iterable iterable = (java.lang.Iterable) measurables;
		ArrayList placeables = new ArrayList(n_2.n(iterable, 10));
		for(G_2 measurable : (java.lang.Iterable<G_2>) iterable) placeables.add(measurable.c(constraints));
		ArrayList heights = new ArrayList(n_2.n(placeables, 10));
		for(S_2 placeable : (ArrayList<S_2>) placeables) heights.add(placeable.b);
		Iterator iterator = heights.iterator();
		Object sum;
		// Folds the b values from left to right. An empty list leaves sum null, which becomes 0
		// below.
		if(!iterator.hasNext())sum=null;else{sum=iterator.next();while(iterator.hasNext()){int intValue = ((Number)iterator.next()).intValue();sum=((Number)sum).intValue() + intValue;}}
		Integer totalHeight = (Integer)sum;
		int contentHeight = totalHeight != null ? totalHeight.intValue() : 0;
		// For example, b values 10 and 20 with spacing 8 give 38. With no measurables the result
		// is 0, since spacing is skipped.
		int layoutHeight = contentHeight + (!((Collection)measurables).isEmpty() ? spacing : 0);
		// Largest b0() value among the placeables, or null when there are none.
		Integer alignmentLine;Iterator placeableIterator=placeables.iterator();if(!placeableIterator.hasNext())alignmentLine=null;else{Integer firstValue=((S_2)placeableIterator.next()).b0();alignmentLine=firstValue;while(placeableIterator.hasNext()){Integer currentValue=((S_2)placeableIterator.next()).b0();if(((Comparable)alignmentLine).compareTo((Object)currentValue)<0){alignmentLine=currentValue;}}}
		// With no placeables, the first argument to scope.S is 0. The collected placeables are
		// handed to a CborLambda built with 3.
		int alignment = alignmentLine != null ? alignmentLine.intValue() : 0;CborLambda lambda = new CborLambda(3,placeables);return scope.S(alignment, layoutHeight, v_2.a, lambda);
	}
}
