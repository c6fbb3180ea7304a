package app.cards2;

import app.card.CardExtras;
import app.cards3.CardUpdateBinder;
import com.pririvia.mia.sdk.sdk.cards.CardInfo;
import db.CardsStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.logging.CardLogger;
import mapping.MutationMapper;
import app.password.SaveCardTask;
import sql.SqlDriver;
import sql.TransactionState;
import kotlin.Unit;
import transaction.TransactionScope;

/**
 * Transaction body that writes one card row, then queues a follow-up task for the card name.
 */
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
        TransactionScope transactionScope = (TransactionScope) obj;
        Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
        String str = this.cardName;
        CardRepository cardRepository = this.repository;
        CardInfo cardInfo = this.cardInfo;
        String str2 = cardInfo.a;
        CardExtras cardExtras = this.secretData;
        // Secret extras are optional; without them both of their columns are bound to null.
        String str12 = cardExtras != null ? cardExtras.first : null;
        String str13 = cardExtras != null ? cardExtras.second : null;
        CardsStore cardsStore = cardRepository.cardsStore;
        cardsStore.getClass();
        // These checks throw before the insert if a required column is null. cardInfo.d and
        // sharedUntil are passed unchecked.
        Intrinsics.checkNotNullParameter(str2, "id");
        String str3 = this.cardData;
        Intrinsics.checkNotNullParameter(str3, "cardData");
        String str4 = this.updatedAt;
        Intrinsics.checkNotNullParameter(str4, "updatedAt");
        String str5 = cardInfo.b;
        Intrinsics.checkNotNullParameter(str5, "cardType");
        String str6 = cardInfo.c;
        Intrinsics.checkNotNullParameter(str6, "detail");
        String str7 = cardInfo.e;
        Intrinsics.checkNotNullParameter(str7, "shareStatus");
        String str8 = cardInfo.f;
        Intrinsics.checkNotNullParameter(str8, "status");
        String str9 = cardInfo.g;
        Intrinsics.checkNotNullParameter(str9, "statusReason");
        String str14 = this.sharedUntil;
        CardUpdateBinder cardUpdateBinder = new CardUpdateBinder(str2, str3, str4, str5, str6, cardInfo.d, str7, str8, str9, str12, str13, str14);
        ((SqlDriver) cardsStore.driver).execute(Integer.valueOf(-930494956), "INSERT OR REPLACE INTO Cards VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", cardUpdateBinder);
        // Uses the same statement number as the execute call above; keep the two in step.
        cardsStore.mutate(-930494956, new MutationMapper(19));
        CardLogger.instance.log("Saving of Visual Data completed.");
        SaveCardTask saveCardTask = new SaveCardTask(str, 1);
        TransactionState state = transactionScope.state;
        // The task may only be queued from the thread that owns the transaction. On any other
        // thread this throws after the row has already been written.
        if (state.ownerThreadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
        } else {
            state.tasks.add(saveCardTask);
            return Unit.INSTANCE;
        }
    }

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
