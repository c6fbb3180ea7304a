/*
 * Orders FieldGroups ascending by the max length of their first field. ContentLambda uses it to
 * sort its field-group summary, after dropping empty groups so that get(0) finds a field.
 */
package app.state3;

import kotlin.comparisons.ComparisonsKt;
import app.fields.FieldInfo;
import app.form.FieldGroup;

import java.util.Comparator;

public final class ResultOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        FieldGroup g1 = (FieldGroup) o1;
        FieldGroup g2 = (FieldGroup) o2;

        // For example, first-field limits of 20, none and 5 sort as 5, then 20, then none.
        Integer f1 = ((FieldInfo) g1.getFields().get(0)).getMaxLength();
        Integer f2 = ((FieldInfo) g2.getFields().get(0)).getMaxLength();

        // Groups without a limit on their first field sort last.
        return ComparisonsKt.compareValues(
                f1 != null ? f1 : Integer.MAX_VALUE,
                f2 != null ? f2 : Integer.MAX_VALUE
        );
    }
}
