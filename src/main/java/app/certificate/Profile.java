/*
 * Profile holding a raw list of fields whose toString builds a multi-line dump; trimMargin strips
 * everything up to each | and drops the blank first and last lines.
 */
package app.certificate;

import java.util.List;
import kotlin.text.StringsKt;

public final class Profile {

    public final List fields;

    public Profile(List fields) {

        this.fields = fields;
    }

    public final List getFields() {

        return fields;
    }

    @Override
    public final String toString() {

        return StringsKt.trimMargin("\n            |Profile [ \n            |  fields:\n            |  ----------------------\n            |  "
                + fields + "\n            |  ]\n            |\n        ", "|");
    }
}
