/*
 * Single callback class whose classId picks one of three editors for nested document data held in
 * a Compose MutableState. Id 0 sets a boolean field on a NameSpaceItem, id 1 puts a
 * DocumentNamespace into a Documents map, and any other id puts a NameSpaceItem into a
 * DocumentNamespace item list. Each branch builds a new immutable value from the current one and
 * writes it into the state. It then reads that value back and hands it to onUpdate, so the caller
 * receives exactly what the state now holds.
 */
package app.handout;


import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.pririvia.mia.sdk.sdk.iso.DocumentNamespace;
import com.pririvia.mia.sdk.sdk.iso.Documents;
import com.pririvia.mia.sdk.sdk.iso.NameSpaceItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DocumentUpdateLambda implements Function1 {
    /**
     * Selects the branch in invoke; every id above 1 takes the namespace-item branch.
     */
    public final int classId;
    public final Function1 onUpdate;
    /**
     * Must hold the type that the chosen branch casts to: NameSpaceItem for 0, Documents for 1,
     * DocumentNamespace otherwise. With any other type the cast throws ClassCastException.
     */
    public final MutableState stateHolder;

    public DocumentUpdateLambda(Function1 function1, MutableState mutableFlag, int i) {
        this.classId = i;
        this.onUpdate = function1;
        this.stateHolder = mutableFlag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableState mutableFlag = this.stateHolder;
                NameSpaceItem nameSpaceItem = (NameSpaceItem) mutableFlag.getValue();
                String str = nameSpaceItem.identifier;
                Intrinsics.checkNotNullParameter(str, "identifier");
                String str2 = nameSpaceItem.itemName;
                Intrinsics.checkNotNullParameter(str2, "itemName");
                // Keeps identifier, itemName and toBeRetained, and replaces only the fourth
                // constructor field with the incoming boolean.
                mutableFlag.setValue(new NameSpaceItem(str, str2, nameSpaceItem.toBeRetained, booleanValue));
                NameSpaceItem nameSpaceItem2 = (NameSpaceItem) mutableFlag.getValue();
                this.onUpdate.invoke(nameSpaceItem2);
                return Unit.INSTANCE;
            case 1:
                DocumentNamespace documentNamespace = (DocumentNamespace) obj;
                Intrinsics.checkNotNullParameter(documentNamespace, "documentNamespace");
                MutableState mutableFlag2 = this.stateHolder;
                Map map = ((Documents) mutableFlag2.getValue()).documentItems;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Drops the entry under the namespace's translation key, so the put below
                    // replaces that entry instead of keeping an old copy of it.
                    if (!Intrinsics.areEqual(entry.getKey(), documentNamespace.nameSpaceTranslationKey)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // The copy keeps iteration order, and the key was removed first, so the updated
                // namespace moves to the end. For example, keys A, B, C updated with B become A,
                // C, B; a new key is simply appended.
                Map mutableMap = MapsKt.toMutableMap(linkedHashMap);
                mutableMap.put(documentNamespace.nameSpaceTranslationKey, documentNamespace);
                Documents documents = (Documents) mutableFlag2.getValue();
                String str3 = documents.documentName;
                Intrinsics.checkNotNullParameter(str3, "documentName");
                // Only documentItems changes; documentName, its translation key, sharingInfo and
                // shareUntil are carried over from the current value.
                mutableFlag2.setValue(new Documents(str3, documents.documentNameTranslationKey, mutableMap, documents.sharingInfo, documents.shareUntil));
                Documents documents2 = (Documents) mutableFlag2.getValue();
                this.onUpdate.invoke(documents2);
                return Unit.INSTANCE;
            default:
                NameSpaceItem nameSpaceItem3 = (NameSpaceItem) obj;
                Intrinsics.checkNotNullParameter(nameSpaceItem3, "nameSpaceItem");
                List createListBuilder = CollectionsKt.createListBuilder();
                MutableState mutableFlag3 = this.stateHolder;
                List<NameSpaceItem> list = ((DocumentNamespace) mutableFlag3.getValue()).dataItems;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // Every item with the same identifier is removed, so duplicates collapse into
                    // the one new item appended after the loop. For example, items x, y, x
                    // replaced by x' become y, x'.
                    if (!Intrinsics.areEqual(((NameSpaceItem) obj2).identifier, nameSpaceItem3.identifier)) {
                        arrayList.add(obj2);
                    }
                }
                createListBuilder.addAll(arrayList);
                createListBuilder.add(nameSpaceItem3);
                List build = CollectionsKt.build(createListBuilder);
                DocumentNamespace documentNamespace2 = (DocumentNamespace) mutableFlag3.getValue();
                String str4 = documentNamespace2.nameSpaceName;
                Intrinsics.checkNotNullParameter(str4, "nameSpaceName");
                String str5 = documentNamespace2.nameSpaceTranslationKey;
                Intrinsics.checkNotNullParameter(str5, "nameSpaceTranslationKey");
                Intrinsics.checkNotNullParameter(build, "dataItems");
                // Name and translation key are kept; only dataItems is replaced by the rebuilt
                // list.
                mutableFlag3.setValue(new DocumentNamespace(str4, str5, build));
                DocumentNamespace documentNamespace3 = (DocumentNamespace) mutableFlag3.getValue();
                this.onUpdate.invoke(documentNamespace3);
                return Unit.INSTANCE;
        }
    }
}
