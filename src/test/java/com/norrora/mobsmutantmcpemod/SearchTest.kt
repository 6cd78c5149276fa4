/*
 * Exercises SearchActivitytrikijo, built fresh before each test once the AdController has its ad
 * models. query types the text, fires the keyboard's search action and returns the adapter's
 * loaded rows; tap clicks a laid-out row by its text; opened reads the RESOURCE extra of the one
 * activity started.
 */
package com.norrora.mobsmutantmcpemod

import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.view.SearchActivitytrikijo
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SearchTest : AppTest() {
    private lateinit var search: SearchActivitytrikijo

    @Before
    fun openSearch() {
        // The main screen has set up the server's ad units before the search opens.
        runBlocking { koin<AdController>().configureAdModels(koin<ResourceRepository>().getFavoritesResponses()) }
        search = Robolectric.buildActivity(SearchActivitytrikijo::class.java).setup().get()
    }

    private fun query(text: String): List<ListState> {
        search.binding.etSearch.setText(text)
        // onEditorAction with IME_ACTION_SEARCH does what the soft keyboard's search key does.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        return search.resourceAdapter.snapshot().items
    }

    private fun tap(name: String) {
        val rv = search.binding.rvItem
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(name) }.performClick()
        settle()
    }

    /**
     * single fails the test unless exactly one activity was started.
     */
    private fun opened() = startedActivities().single().getSerializableExtra("RESOURCE") as Resource

    @Test
    fun searchListsMatchesAndATapOpensTheDetail() {
        val names = query("zombie").map { (it as ListState.ResourceModel).dto.name }
        // The lowercase query matches capitalised names, and maps, addons and skins come back
        // together in this order.
        assertEquals(listOf("Zombie Survival Map", "Mutant Zombie Addon", "Zombie Hunter Skin"), names)
        tap("Zombie Hunter Skin")
        assertEquals("Zombie Hunter Skin", opened().name)
    }

    @Test
    fun noMatchShowsTheEmptyStateAndTheButtonSearchesToo() {
        // A query without matches leaves one EmptyState row, drawn with the text Nothing found.
        assertEquals(listOf(ListState.EmptyState), query("no such thing"))
        assertTrue(texts(search).contains("Nothing found"))
        search.binding.etSearch.setText("pirate")
        // The button searches with the field's text just as the keyboard action does.
        search.binding.btnSearch.performClick()
        settle()
        assertEquals(1, search.resourceAdapter.snapshot().items.size)
    }

    @Test
    fun lockedResultIsUnlockedByTheRewardedAdThenOpened() {
        query("pirate")
        assertTrue(texts(search).contains("Locked"))
        tap("Pirate Skin")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val pirate = opened()
        assertEquals("Pirate Skin", pirate.name)
        val properties = search.viewModel.repository.resourceStore.observeProperties(pirate.id)
        // The empty observer makes the LiveData active, so it loads a value for the read below.
        properties.observeForever { }
        settle()
        assertTrue(properties.value!!.unlocked)
    }
}
