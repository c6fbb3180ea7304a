/*
 * Card record built from strings, a CardDesign and optional CardExtras. equals and hashCode give
 * value equality over its fields. toString renders a margin-trimmed multi-line dump; it resolves
 * sharedWithId to a CardDetails share status and takes validUntil from cardImages. The constructor
 * rejects a null name, title or cardDesign. equals and hashCode call methods directly on several
 * other fields, which therefore must be non-null for those calls to work.
 */
package app.card;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.fields.FieldInfo;
import app.fields.KoinScopeHolder;
import app.fields.ServiceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.pririvia.mia.sdk.sdk.cards.CardDesign;
import com.pririvia.mia.sdk.sdk.cards.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardModel {
    public final CardDesign cardDesign;
    public final CardExtras cardImages;
    public final String cardStatus;
    /**
     * Declared as Object although the constructor stores a List in it; equals and hashCode rely on
     * that object's own equals and hashCode.
     */
    public final Object features;
    /**
     * Must hold FieldInfo items: toString casts each element to FieldInfo.
     */
    public final List fields;
    public final String id;
    public final String isoDocType;
    public final String name;
    public final String sharedUntil;
    /**
     * Compared with each CardDetails value in toString to pick the share status.
     */
    public final String sharedWithId;
    public final boolean shareAble;
    public final String statusReason;
    public final String title;
    public final String type;
    public final String updatedAt;

    /**
     * Parameters follow a different order from the fields: str8 is sharedUntil, str9 sharedWithId,
     * list features, str10 updatedAt, deviceRequestParts cardImages and list2 fields.
     */
    public CardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, String str8, String str9, List list, CardDesign cardDesign2, String str10, CardExtras deviceRequestParts, List list2) {
        Intrinsics.checkNotNullParameter(str4, "name");
        Intrinsics.checkNotNullParameter(str5, "title");
        Intrinsics.checkNotNullParameter(cardDesign2, "cardDesign");
        this.id = str;
        this.type = str2;
        this.isoDocType = str3;
        this.name = str4;
        this.title = str5;
        this.cardStatus = str6;
        this.statusReason = str7;
        this.shareAble = z;
        this.sharedUntil = str8;
        this.sharedWithId = str9;
        this.features = list;
        this.cardDesign = cardDesign2;
        this.updatedAt = str10;
        this.cardImages = deviceRequestParts;
        this.fields = list2;
        KoinScopeHolder koinScopeHolder = new KoinScopeHolder(1);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(koinScopeHolder, 23));
        Color color = cardDesign2.backgroundColor;
        if (color != null) {
            color.toArgb();
        }
        Color color2 = cardDesign2.highlightColor;
        if (color2 != null) {
            color2.toArgb();
        }
        Color color3 = cardDesign2.textColor;
        if (color3 != null) {
            color3.toArgb();
        }
    }

    public final List getFields() {
        return this.fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardModel)) {
            return false;
        }
        CardModel cardModel = (CardModel) obj;
        String str = cardModel.id;
        // id, type, cardStatus, statusReason, sharedWithId, features, updatedAt and fields are
        // compared with this object's equals, so a null in any of them here throws
        // NullPointerException. isoDocType, name, title, sharedUntil, cardDesign and cardImages go
        // through Intrinsics.areEqual, where two nulls count as equal.
        if (!this.id.equals(str) || !this.type.equals(cardModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isoDocType, cardModel.isoDocType) || !Intrinsics.areEqual(this.name, cardModel.name) || !Intrinsics.areEqual(this.title, cardModel.title) || !this.cardStatus.equals(cardModel.cardStatus) || !this.statusReason.equals(cardModel.statusReason) || this.shareAble != cardModel.shareAble) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedUntil, cardModel.sharedUntil) || !this.sharedWithId.equals(cardModel.sharedWithId) || !this.features.equals(cardModel.features) || !Intrinsics.areEqual(this.cardDesign, cardModel.cardDesign)) {
            return false;
        }
        EmptyList emptyItems = EmptyList.INSTANCE;
        if (!emptyItems.equals(emptyItems) || !this.updatedAt.equals(cardModel.updatedAt) || !Intrinsics.areEqual(this.cardImages, cardModel.cardImages) || !this.fields.equals(cardModel.fields)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over the fields equals compares, so equal cards hash equal; a null
        // isoDocType, sharedUntil or cardImages adds 0. Example: if id hashes to 2 and type to 3,
        // the chain gives 2*31=62, then (3+62)*31=2015.
        int hashCode = this.id.hashCode() * 31;
        int typeHash = (this.type.hashCode() + hashCode) * 31;
        String str2 = this.isoDocType;
        int hashCode3 = (typeHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        int nameHash = (this.name.hashCode() + hashCode3) * 31;
        int titleHash = (this.title.hashCode() + nameHash) * 31;
        int statusHash = (this.cardStatus.hashCode() + titleHash) * 31;
        int combineBoolean = ((this.statusReason.hashCode() + statusHash) * 31 + Boolean.hashCode(this.shareAble)) * 31;
        String str7 = this.sharedUntil;
        int hashCode7 = (combineBoolean + (str7 == null ? 0 : str7.hashCode())) * 31;
        int sharedHash = (this.sharedWithId.hashCode() + hashCode7) * 31;
        int featuresHash = (this.features.hashCode() + sharedHash) * 31;
        // The fixed 1 added after cardDesign equals the hash of Kotlin's EmptyList, the value
        // equals checks in the same position.
        int designHash = ((this.cardDesign.hashCode() + featuresHash) * 31 + 1) * 31;
        int updatedHash = (this.updatedAt.hashCode() + designHash) * 31;
        CardExtras deviceRequestParts = this.cardImages;
        int imagesHash = (updatedHash + (deviceRequestParts != null ? deviceRequestParts.hashCode() : 0)) * 31;
        return this.fields.hashCode() + imagesHash;
    }

    @Override
    public final String toString() {
        // Each field becomes a string, and the strings are joined by ",\n" between the FIELDS
        // header and footer. A limit of -1 means no truncation, so "..." never appears.
        List list = this.fields;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FieldInfo) it.next()).toString());
        }
        String joined = CollectionsKt.joinToString(arrayList, ",\n", "------FIELDS------\n", "\n----END FIELDS----", -1, "...", null);
        String validUntil = null;
        String isoDocType2 = this.isoDocType;
        String str = isoDocType2 != null ? "|  isoDocType: ".concat(isoDocType2) : null;
        String sharedWithId2 = this.sharedWithId;
        // Look up the share status whose value matches sharedWithId
        Iterator statuses = CardDetails.entries.iterator();
        Object match;
        do {
            if (!statuses.hasNext()) {
                match = null;
                break;
            }
            match = statuses.next();
        } while (!((CardDetails) match).value.equals(sharedWithId2));
        CardDetails shareStatus = (CardDetails) match;
        // With no matching entry, including when entries is empty, NOT_SHARED is used; otherwise
        // the first entry whose value equals sharedWithId wins.
        if (shareStatus == null) {
            shareStatus = CardDetails.NOT_SHARED;
        }
        CardExtras deviceRequestParts = this.cardImages;
        if (deviceRequestParts != null) {
            validUntil = deviceRequestParts.validUntil;
        }
        // A null cardImages and a null validUntil both print as an empty MSO_validUntil.
        String str2 = validUntil == null ? "" : validUntil;
        // Each template line is whitespace, then "|", then the text. trimMargin below strips the
        // whitespace and the "|", and drops the blank first and last lines. For example, "\n
        // |  id: " becomes "  id: " on its own line.
        StringBuilder sb = new StringBuilder("\n            |Card [\n            |  id: ");
        sb.append(this.id);
        sb.append("\n            |  type: ");
        sb.append(this.type).append("\n            ").append(str).append("\n            |  name: ");
        sb.append(this.name);
        sb.append("\n            |  title: ");
        sb.append(this.title);
        sb.append("\n            |  cardStatus: ");
        sb.append(this.cardStatus);
        sb.append("\n            |  statusReason: ");
        sb.append(this.statusReason);
        sb.append("\n            |  shareAble: ");
        sb.append(this.shareAble);
        sb.append("\n            |  shareStatus: ");
        sb.append(shareStatus);
        sb.append("\n            |  sharedUntil: ");
        sb.append(this.sharedUntil);
        sb.append("\n            |  features: ");
        sb.append(this.features);
        // cardDesign and cardImages are never printed; fixed placeholder texts take their place.
        sb.append("\n            |  cardDesign: not implemented\n            |  images: not printable\n            |  updatedAt: ");
        sb.append(this.updatedAt).append("\n            |  MSO_validUntil: ").append(str2).append("\n            |  fields:\n            |  ");
        return StringsKt.trimMargin(sb.append(joined).append("\n            |  ]\n            |\n            ").toString(), "|");
    }
}
