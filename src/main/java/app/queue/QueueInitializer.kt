package app.queue

import app.cardsync.CardSyncManager
import app.cose.SecureStorage
import app.settings.HashCache
import org.koin.core.scope.Scope

/**
 * The lazy providers of CardSyncManager's four dependencies, by id, each resolved from the
 * manager's scope on first use: 0 its credential store (SecureStorage), 1 the card data of the SDK
 * database (app.cards2.CardRepository), 2 the card definitions (app.definitions.DefinitionRepository),
 * any other id its key-value settings (HashCache). ServiceDefinitions 13 creates them with the
 * manager.
 */
class QueueInitializer(private val manager: CardSyncManager, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        val scope: Scope = manager.scope
        return when (id) {
            0 -> scope.get<SecureStorage>()
            1 -> scope.get<app.cards2.CardRepository>()
            2 -> scope.get<app.definitions.DefinitionRepository>()
            else -> scope.get<HashCache>()
        }
    }
}
