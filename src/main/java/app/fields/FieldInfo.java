/*
 * Exposes one field's identity, labels, help and placeholder text, type, value, options and
 * optional maximum length.
 */
package app.fields;

import java.util.List;

public interface FieldInfo {
    String getDisplayName();

    String getHelpText();

    String getId();

    String getLabel();

    String getName();

    List getOptions();

    String getPlaceholder();

    String getType();

    Object getValue();

    Integer getMaxLength();

    @Override
    String toString();
}
