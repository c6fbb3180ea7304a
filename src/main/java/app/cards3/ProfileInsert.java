package app.cards3;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cards3.RowLambdas;
import app.sdk.SecondaryDefinitions;
import com.pririvia.mia.sdk.sdk.cards.CardInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * Writes profiles and then signals the Profiles table under the same statement identifier.
 * It is the query holder of the SDK database (db.SdkDatabase): the repositories read and write
 * cards, card infos, offline cards and profiles through it.
 */
public final class ProfileInsert extends TransacterImpl {
    // The driver, for the queries of this database that are not subclasses.
    public final SqlDriver b;

    public void insertProfile(final Profile profile) {
        Integer integer = -1305992929;
        final RowLambdas valueWriter = new RowLambdas(20, profile);
        ((SqlDriver) b).execute(integer, "INSERT OR REPLACE INTO Profiles (id, profileData) VALUES (?, ?)", 2, valueWriter);
        // Same identifier as the insert; ResultMapper kind 4 emits the table name "Profiles".
        notifyQueries(-1305992929, new ResultMapper(4));
    }

    // The statements below the first commit's own (insertProfile, CardQuery, app.cards2.CardSaveTransaction and
    // CardUpdateTransaction) are written from the repositories that call them; rows are mapped by the first
    // commit's RowLambdas, CardFactory, OfflineCardCreator and SecondaryDefinitions.

    private static final String CARD_COLUMNS = "Cards.id, Cards.cardData, Cards.updatedAt, Cards.cardType, Cards.detail, Cards.shareAble, Cards.shareStatus, Cards.status, Cards.statusReason, Cards.offlineCardValidFrom, Cards.offlineCardValidUntil, Cards.sharedUntil";

    private static final String OFFLINE_CARD_COLUMNS = "OfflineCard.id, OfflineCard.isoDocType, OfflineCard.cardType, OfflineCard.mso, OfflineCard.namespaces, OfflineCard.deviceSigned";

    /** Every stored card, again whenever the Cards table changes. */
    public Query<Card> selectAllCards() {
        return QueryKt.Query(-1411230001, new String[]{"Cards"}, b, "Cards.sq", "selectAll", "SELECT " + CARD_COLUMNS + " FROM Cards", new RowLambdas(16, new CardFactory(0)));
    }

    public ExecutableQuery<Card> getCard(final String id) {
        return new CardQuery(this, id, new RowLambdas(15, new CardFactory(0)));
    }

    public void deleteCard(final String id) {
        b.execute(-1411230003, "DELETE FROM Cards WHERE id = ?", 1, byId(id));
        update(-1411230003, tables("Cards"));
    }

    public void deleteCardInfo(final String id) {
        b.execute(-1411230005, "DELETE FROM CardInfos WHERE id = ?", 1, byId(id));
        update(-1411230005, tables("CardInfos"));
    }

    /** Stores the card's info as JSON under its id, replacing an earlier one. */
    @SuppressWarnings("unchecked")
    public void insertCardInfo(final CardInfo cardInfo) {
        final String json = Json.Default.encodeToString((KSerializer<CardInfo>) CardInfo.Companion.serializer(), cardInfo);
        b.execute(-1411230006, "INSERT OR REPLACE INTO CardInfos (id, cardInfoData) VALUES (?, ?)", 2, statement -> {
            statement.bindString(0, cardInfo.id);
            statement.bindString(1, json);
            return Unit.INSTANCE;
        });
        update(-1411230006, tables("CardInfos"));
    }

    /** The info of every stored card, as JSON, in the order they were stored. */
    public Query<CardInfos> selectCardInfo() {
        return QueryKt.Query(-1411230012, new String[]{"CardInfos"}, b, "CardInfos.sq", "selectAll", "SELECT CardInfos.id, CardInfos.cardInfoData FROM CardInfos ORDER BY rowid", new RowLambdas(14, new SecondaryDefinitions(7)));
    }

    public ExecutableQuery<OfflineCard> getOfflineCard(final String id) {
        return new CardQuery(this, id, new RowLambdas(18, new OfflineCardCreator()), (byte) 0);
    }

    /** Every stored offline card, again whenever the OfflineCard table changes. */
    public Query<OfflineCard> selectAllOfflineCards() {
        return QueryKt.Query(-1411230013, new String[]{"OfflineCard"}, b, "OfflineCards.sq", "selectAll", "SELECT " + OFFLINE_CARD_COLUMNS + " FROM OfflineCard", new RowLambdas(18, new OfflineCardCreator()));
    }

    /** Stores the offline data of a card, replacing earlier offline data of the same id. */
    public void issue(final String id, final String isoDocType, final String cardType, final byte[] mso, final String namespaces, final byte[] mdocWrapper) {
        b.execute(-1411230008, "INSERT OR REPLACE INTO OfflineCard VALUES (?, ?, ?, ?, ?, ?)", 6, statement -> {
            statement.bindString(0, id);
            statement.bindString(1, isoDocType);
            statement.bindString(2, cardType);
            statement.bindBytes(3, mso);
            statement.bindString(4, namespaces);
            statement.bindBytes(5, mdocWrapper);
            return Unit.INSTANCE;
        });
        // ResultMapper kind 0 emits the table name "OfflineCard".
        update(-1411230008, new ResultMapper(0));
    }

    /**
     * The stored profile, again whenever the Profiles table changes: the row under the fixed profile id
     * (ProfileRepository.uploadProfile); a migration keeps the older rows it copied from (mostRecentToMigrated).
     */
    public Query<Profile> selectAll() {
        return QueryKt.Query(-1411230009, new String[]{"Profiles"}, b, "Profile.sq", "selectAll", "SELECT Profiles.id, Profiles.profileData FROM Profiles WHERE id = '64fe2203-a3f6-40f0-8f80-fa3000068d3a'", new RowLambdas(21, new SecondaryDefinitions(8)));
    }

    /** The newest profile stored under another id than the fixed one (Profile.sq:mostRecentToMigrated). */
    public ExecutableQuery<Profile> selectProfile() {
        return new CardQuery(this, new RowLambdas(22, new SecondaryDefinitions(9)));
    }

    /** Runs a statement of a repository's own on this database's driver. */
    public QueryResult<Long> execute(final Integer identifier, final String sql, final int parameters, final Function1<? super SqlPreparedStatement, Unit> binders) {
        return b.execute(identifier, sql, parameters, binders);
    }

    public QueryResult<Long> execute(final Integer identifier, final String sql, final int parameters) {
        return b.execute(identifier, sql, parameters, null);
    }

    /** Tells the listeners of the tables that tableProvider names that they changed. */
    public void update(final int identifier, final Function1<? super Function1<? super String, Unit>, Unit> tableProvider) {
        notifyQueries(identifier, tableProvider);
    }

    private static Function1<SqlPreparedStatement, Unit> byId(final String id) {
        return statement -> {
            statement.bindString(0, id);
            return Unit.INSTANCE;
        };
    }

    /** A table provider for update that names the given tables. */
    public static Function1<Function1<? super String, Unit>, Unit> tables(final String... names) {
        return emit -> {
            for (String name : names) {
                emit.invoke(name);
            }
            return Unit.INSTANCE;
        };
    }

    public ProfileInsert(final SqlDriver sqlDriver) {
        super(sqlDriver);
        this.b = sqlDriver;
    }
}
