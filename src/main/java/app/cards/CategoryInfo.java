/*
 * Immutable pair of ints compared by value, so two instances with the same icon id and sort order
 * are equal and hash alike.
 */
package app.cards;


public final class CategoryInfo {
    public final int classIconId;
    public final int sortOrder;

    public CategoryInfo(int classIconId, int sortOrder) {
        this.classIconId = classIconId;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryInfo)) {
            return false;
        }
        CategoryInfo categoryInfo = (CategoryInfo) obj;
        return this.classIconId == categoryInfo.classIconId && this.sortOrder == categoryInfo.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * classIconId + sortOrder, so (2, 3) gives 65 while the swapped pair (3, 2)
        // gives 95; field order matters.
        return Integer.hashCode(this.sortOrder) + (Integer.hashCode(this.classIconId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryInfo(classIconId=");
        sb.append(this.classIconId);
        sb.append(", sortOrder=");
        return sb.append(this.sortOrder).append(")").toString();
    }
}
