/*
 * Wraps the list of method groups that the methods LiveData emits.
 */
package app.suggest;

import java.util.List;

public final class MethodListHolder {

	public final List methods;

	public MethodListHolder(List methods) {
		this.methods = methods;
	}
}
