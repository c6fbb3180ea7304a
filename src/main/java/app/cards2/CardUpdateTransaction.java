package app.cards2;

import app.card.CardExtras;
import app.cards3.OfflineCardBinder;
import app.cards3.ProfileInsert;
import app.cash.sqldelight.TransactionWithoutReturn;
import com.pririvia.mia.sdk.sdk.cards.CardInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card update of app.profile.state.ActionHandler's last variant (that class stays out for its
 * camera variant): updates one card row from its card info and offline validity inside a
 * transaction (CardSyncManager.processCard), binding ten placeholders in order, then notifies the
 * queries of the Cards table under the same identifier.
 */
public final class CardUpdateTransaction implements Function1 {
    public final CardRepository first;
    public final CardInfo second;
    public final CardExtras third;

    public CardUpdateTransaction(CardRepository repository, CardInfo cardInfo, CardExtras cardExtras) {
        this.first = repository;
        this.second = cardInfo;
        this.third = cardExtras;
    }

    @Override
    public final Object invoke(Object obj) {
        TransactionWithoutReturn transactionScope = (TransactionWithoutReturn) obj;
        Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
        CardRepository repository = (CardRepository) this.first;
        CardInfo cardInfo = (CardInfo) this.second;
        CardExtras cardExtras = (CardExtras) this.third;
        ProfileInsert queryManager = repository.getCardsStore();
        queryManager.getClass();
        String cardType = cardInfo.cardDefinitionUid;
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        String detail = cardInfo.detail;
        Intrinsics.checkNotNullParameter(detail, "detail");
        String shareStatus = cardInfo.shareStatus;
        Intrinsics.checkNotNullParameter(shareStatus, "shareStatus");
        String status = cardInfo.status;
        Intrinsics.checkNotNullParameter(status, "status");
        String statusReason = cardInfo.statusReason;
        Intrinsics.checkNotNullParameter(statusReason, "statusReason");
        String id = cardInfo.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // The same identifier is passed to execute and notifyQueries; keep the two in
        // sync.
        Integer identifier = -1940539964;
        boolean shareAble = cardInfo.shareAble;
        String validUntil = cardExtras.validUntil;
        String validFrom = cardExtras.validFrom;
        // OfflineCardBinder binds its nine values in constructor order, with null (sharedUntil)
        // at position 8 and its last value, the id, at 9.
        OfflineCardBinder offlineCardBinder = new OfflineCardBinder(cardType, detail, shareAble, shareStatus, status, statusReason, validFrom, validUntil, id);
        queryManager.b.execute(identifier, "UPDATE Cards SET\ncardType = ?,\ndetail = ?,\nshareAble = ?,\nshareStatus = ?,\nstatus = ?,\nstatusReason = ?,\nofflineCardValidFrom = ?,\nofflineCardValidUntil = ?,\nsharedUntil = ?\nWHERE id = ?", 10, offlineCardBinder);
        queryManager.update(-1940539964, ProfileInsert.tables("Cards"));
        return Unit.INSTANCE;
    }
}
