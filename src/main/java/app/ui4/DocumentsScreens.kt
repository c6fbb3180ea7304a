/*
 * Shows a screen where the user picks which requested document items to grant, and hosts
 * composable navigation destinations with animated and predictive-back transitions. The document
 * list nests three levels: each document shows its namespaces, and each namespace shows its items
 * as checkbox rows. Ticking a box writes the granted flag onto the NameSpaceItem the row was
 * given, then fires callbacks up through the section and the document to the list. Continue hands
 * the list's remembered RequestedDocuments to the caller. The NavHost pair builds a graph, drives
 * a SeekableTransitionState from the back stack or a back gesture, and then adds a dialog host.
 */
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get
import com.pririvia.mia.sdk.sdk.iso.DocumentNamespace
import com.pririvia.mia.sdk.sdk.iso.Documents
import com.pririvia.mia.sdk.sdk.iso.NameSpaceItem
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Shows the grant list and passes its result to onSendGrantedDocuments; onNavigationTrigger is
 * referenced only by the disabled back handler, so nothing here calls it.
 */
@Composable
fun GrantDocumentsScreen(
    documents: RequestedDocuments,
    onSendGrantedDocuments: (RequestedDocuments) -> Unit,
    onNavigationTrigger: (Any?) -> Unit
) {
    // The back handler is registered but kept disabled.
    BackHandler(enabled = false) { onNavigationTrigger(null) }
    RequestedDocumentsList(documents) { granted -> onSendGrantedDocuments(granted) }
}

@Composable
fun RequestedDocumentsList(
    documents: RequestedDocuments,
    returnGrantedDocuments: (RequestedDocuments) -> Unit
) {
    // Remembered with no key, so later recompositions with a different documents argument keep the
    // state it first held; this is the value Continue sends.
    val requestedDocuments = remember { mutableStateOf(documents) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp, 16.dp, 8.dp, 0.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Iterates the argument, not the remembered state, so the rows always mirror the caller's
        // current documents.
        for (document in documents.documents) {
            // Any change inside a document assigns the documents argument back into the state.
            DocumentsItem(document) { requestedDocuments.value = documents }
        }
        // Reads the state at click time, so it sends whatever the last change callback stored.
        PrimaryButton(onClick = { returnGrantedDocuments(requestedDocuments.value) }) {
            Text(text = "Continue")
        }
    }
}

/**
 * Builds a graph whose start destination is "app_start_loading" with a null route, then delegates
 * to the graph overload with a fixed TopStart alignment.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    // The first two keys are constants, so only a new builder lambda instance causes the graph to
    // be rebuilt.
    val graph = remember("app_start_loading", null, builder) {
        NavGraphBuilder(navController.navigatorProvider, "app_start_loading", null).apply(builder).build()
    }
    // The content alignment is always the default one here.
    NavHost(
        navController,
        graph,
        modifier,
        Alignment.TopStart,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition
    )
}

/**
 * Renders the top composable back-stack entry through AnimatedContent, using pop transitions when
 * the navigator reports a pop or a predictive back gesture is running, then shows dialog
 * destinations on top.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // The store and graph are reassigned on every recomposition, before any navigator is looked
    // up.
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    navController.graph = graph

    // Without a ComposeNavigator under "composable" the function returns here, so neither screens
    // nor dialogs are shown.
    val composeNavigator = navController.navigatorProvider
        .get<Navigator<out NavDestination>>("composable") as? ComposeNavigator ?: return

    val currentBackStack by composeNavigator.backStack.collectAsState()
    // The gesture progress and in-gesture flag are shared between the back handler, the seek
    // effect, and the transition lambdas.
    val progress = remember { mutableFloatStateOf(0f) }
    val inPredictiveBack = remember { mutableStateOf(false) }

    // Enabled only with at least two entries, which the seek effect relies on when it reads the
    // entry below the top.
    PredictiveBackHandler(currentBackStack.size > 1) { backEvent ->
        progress.floatValue = 0f
        inPredictiveBack.value = true
        try {
            // Collect returns when the gesture is committed, and then the top entry is popped; a
            // cancelled gesture throws out of collect, skipping the pop, while finally still
            // clears the flag.
            backEvent.collect { progress.floatValue = it.progress }
            composeNavigator.popBackStack(currentBackStack.last(), false)
        } finally {
            inPredictiveBack.value = false
        }
    }

    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose { }
    }

    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries by navController.visibleEntries.collectAsState()
    val visibleEntries = remember {
        // Dialog entries are filtered out, so only composable destinations take part in the
        // animation and the cast further down.
        derivedStateOf { allVisibleEntries.filter { it.destination.navigatorName == "composable" } }
    }
    // The last visible composable entry is the transition target; when it is null, only the dialog
    // host is composed.
    val backStackEntry = visibleEntries.value.lastOrNull()
    // Stores a z-index per entry id, so a transition can place its target above or below the entry
    // it leaves.
    val zIndices = remember { mutableMapOf<String, Float>() }

    if (backStackEntry != null) {
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            if (composeNavigator.isPop.value || isBackInProgress(inPredictiveBack)) {
                popEnterTransition(this)
            } else {
                enterTransition(this)
            }
        }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            if (composeNavigator.isPop.value || isBackInProgress(inPredictiveBack)) {
                popExitTransition(this)
            } else {
                exitTransition(this)
            }
        }
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? = { null }

        // When this block leaves composition, every visible entry is marked complete, so none is
        // left waiting on a transition.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // Created once with the first entry; later changes arrive only through seekTo, animateTo,
        // or snapTo.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState, label = "entry")

        if (isBackInProgress(inPredictiveBack)) {
            // Relaunches on each progress change. For example, with stack [A, B] and progress 0.4,
            // the display is seeked 40% of the way from B toward A.
            LaunchedEffect(progress.floatValue) {
                val previousEntry = currentBackStack[currentBackStack.size - 2]
                transitionState.seekTo(progress.floatValue, previousEntry)
            }
        } else {
            LaunchedEffect(backStackEntry) {
                // Ordinary navigation animates to the new top entry when it differs from the
                // displayed one.
                if (transitionState.currentState != backStackEntry) {
                    transitionState.animateTo(backStackEntry)
                } else if (transitionState.targetState != backStackEntry) {
                    // A cancelled gesture leaves the state seeked toward another entry, so it is
                    // animated back to the start and then settled on this entry.
                    animate(transitionState.fraction, 0f) { value, _ ->
                        if (value > 0f) launch { transitionState.seekTo(value) }
                    }
                    // Snapping makes currentState and targetState equal, which lets the completion
                    // effect below run.
                    transitionState.snapTo(backStackEntry)
                }
            }
        }

        // Each forward step places the target one above the initial entry, and each pop places it
        // one below. For example, A at 0 pushes B at 1; popping B gives A 0, so the exiting B
        // stays drawn above it.
        transition.AnimatedContent(
            modifier,
            transitionSpec = {
                val initialZIndex = zIndices[initialState.id] ?: 0f
                val targetZIndex = if (composeNavigator.isPop.value || isBackInProgress(inPredictiveBack)) {
                    initialZIndex - 1f
                } else {
                    initialZIndex + 1f
                }
                zIndices[targetState.id] = targetZIndex
                ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
            },
            contentAlignment,
            contentKey = { it.id }
        ) { currentEntry ->
            val entry = if (isBackInProgress(inPredictiveBack)) {
                // During a gesture the given entry is used as it is; otherwise an entry that is no
                // longer visible yields null and draws nothing while it animates out.
                currentEntry
            } else {
                visibleEntries.value.lastOrNull { it == currentEntry }
            }
            // Provides the entry's lifecycle, view model store, and saved state; the cast relies
            // on the composable-only filter above.
            entry?.LocalOwnersProvider(saveableStateHolder) {
                (entry.destination as ComposeNavigator.Destination).content(this, entry)
            }
        }

        LaunchedEffect(transition.currentState, transition.targetState) {
            // Once settled, every visible entry is completed and only the target's z-index is
            // kept. For example, after A(0), B(1), C(2) settles on C, the next push gets 3.
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                zIndices.keys.retainAll { it == transition.targetState.id }
            }
        }
    }

    // Dialogs are composed after the screens, and only when a DialogNavigator is registered under
    // "dialog".
    val dialogNavigator = navController.navigatorProvider
        .get<Navigator<out NavDestination>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}

/**
 * Reads the flag when it is called, so the transition lambdas see the value current at the time
 * they run.
 */
fun isBackInProgress(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Remembers the document from first composition with no key, shows a title, and adds one section
 * per namespace; any namespace change reports the remembered document, not the namespace.
 */
@Composable
fun DocumentsItem(documents: Documents, onDocumentChanged: (Documents) -> Unit) {
    val document = remember { mutableStateOf(documents) }
    Column(modifier = Modifier.fillMaxWidth()) {
        val displayName = document.value.displayName
        // Falls back to the document type when no display name is set.
        TitleText(text = if (displayName.isBlank()) document.value.docType else displayName)
        Divider(color = AppTheme.colors.onSurface)
        // Follows the iteration order of the nameSpaces map.
        for (entry in document.value.nameSpaces.entries) {
            DocumentNamespaceSection(entry.value) { onDocumentChanged(document.value) }
        }
    }
}

@Composable
fun NameSpaceItemRow(nameSpaceItem: NameSpaceItem, onChangedItem: (NameSpaceItem) -> Unit) {
    // The checkbox reads the separate granted state, so the tick redraws from that state rather
    // than from the item's own property.
    val item = remember { mutableStateOf(nameSpaceItem) }
    val granted = remember { mutableStateOf(nameSpaceItem.granted) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp, 0.dp, 0.dp, 0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = granted.value,
                onCheckedChange = { checked ->
                    item.value.granted = checked
                    granted.value = checked
                    onChangedItem(item.value)
                }
            )
            Text(text = item.value.displayName)
        }
        Divider(color = AppTheme.colors.onSurface)
    }
}

/**
 * Shows a namespace title and one checkbox row per item; a change in any row reports the
 * remembered namespace upward.
 */
@Composable
fun DocumentNamespaceSection(documentNamespace: DocumentNamespace, onChangedNameSpace: (DocumentNamespace) -> Unit) {
    val namespace = remember { mutableStateOf(documentNamespace) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp, 0.dp, 0.dp, 0.dp)
    ) {
        val displayName = namespace.value.displayName
        // Falls back to the namespace identifier when no display name is set.
        TitleText(text = if (displayName.isBlank()) namespace.value.nameSpace else displayName)
        Divider(color = AppTheme.colors.onSurface)
        for (item in namespace.value.items) {
            // The row's changed item is dropped, and only the namespace is passed on.
            NameSpaceItemRow(item) { onChangedNameSpace(namespace.value) }
        }
    }
}
