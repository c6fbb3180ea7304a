/*
 * Writes one card row as the body of an SQLDelight transaction. invoke reads the card's fields,
 * binds twelve values and runs an INSERT OR REPLACE on the Cards table. It then passes that table
 * to the store's update step and registers a rollback task built from the card name. The
 * constructor captures everything the body needs.
 */
package app.cards2;

import app.card.CardExtras;
import app.cards3.CardUpdateBinder;
import com.pririvia.mia.sdk.sdk.cards.CardInfo;
import app.cards3.ProfileInsert;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.logging.CardLogger;
import app.password.SaveCardTask;
import kotlin.Unit;
import app.cash.sqldelight.TransactionWithoutReturn;

public final class CardSaveTransaction implements Function1 {
    public final String cardData;
    public final String cardName;
    public final CardInfo cardInfo;
    public final CardRepository repository;
    public final CardExtras secretData;
    public final String sharedUntil;
    public final String updatedAt;

    @Override
    public final Object invoke(Object obj) {
        TransactionWithoutReturn transactionScope = (TransactionWithoutReturn) obj;
        // A null scope passes the cast and is rejected here instead.
        Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
        String str = this.cardName;
        CardRepository cardRepository = this.repository;
        CardInfo cardInfo = this.cardInfo;
        String str2 = cardInfo.id;
        CardExtras cardExtras = this.secretData;
        // When secretData is null, both secret columns are bound as null.
        String str12 = cardExtras != null ? cardExtras.first : null;
        String str13 = cardExtras != null ? cardExtras.second : null;
        ProfileInsert cardsStore = cardRepository.getCardsStore();
        cardsStore.getClass();
        // Each required column is checked before binding, so a null id, card data, timestamp,
        // type, detail, share status, status or reason throws before anything is written.
        Intrinsics.checkNotNullParameter(str2, "id");
        String str3 = this.cardData;
        Intrinsics.checkNotNullParameter(str3, "cardData");
        String str4 = this.updatedAt;
        Intrinsics.checkNotNullParameter(str4, "updatedAt");
        String str5 = cardInfo.cardDefinitionUid;
        Intrinsics.checkNotNullParameter(str5, "cardType");
        String str6 = cardInfo.detail;
        Intrinsics.checkNotNullParameter(str6, "detail");
        String str7 = cardInfo.shareStatus;
        Intrinsics.checkNotNullParameter(str7, "shareStatus");
        String str8 = cardInfo.status;
        Intrinsics.checkNotNullParameter(str8, "status");
        String str9 = cardInfo.statusReason;
        Intrinsics.checkNotNullParameter(str9, "statusReason");
        String str14 = this.sharedUntil;
        // The INSERT names no columns, so these twelve values must stay in the Cards table's
        // column order; sharedUntil and the two extras may be null.
        CardUpdateBinder cardUpdateBinder = new CardUpdateBinder(str2, str3, str4, str5, str6, cardInfo.shareAble, str7, str8, str9, str12, str13, str14);
        // The same integer identifier is reused in the update call below, and REPLACE lets a
        // repeated save of the same key overwrite the row.
        cardsStore.b.execute(Integer.valueOf(-930494956), "INSERT OR REPLACE INTO Cards VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", 12, cardUpdateBinder);
        cardsStore.update(-930494956, ProfileInsert.tables("Cards"));
        CardLogger.instance.log("Saving of Visual Data completed.");
        SaveCardTask saveCardTask = new SaveCardTask(str, 1);
        // The task may only be queued from the thread that owns the transaction. On any other
        // thread afterRollback throws ("Transaction objects (`TransactionWithReturn` and
        // `TransactionWithoutReturn`) must be used only within the transaction lambda scope.")
        // after the row has already been written. It runs if the transaction rolls back.
        transactionScope.afterRollback(saveCardTask);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order: str is cardData, str2 updatedAt, str3 sharedUntil
     * and str4 cardName.
     */
    public CardSaveTransaction(CardRepository repository, CardInfo cardInfo, String str, String str2, CardExtras cardExtras, String str3, String str4) {
        this.repository = repository;
        this.cardInfo = cardInfo;
        this.cardData = str;
        this.updatedAt = str2;
        this.secretData = cardExtras;
        this.sharedUntil = str3;
        this.cardName = str4;
    }
}
