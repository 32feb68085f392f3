/*
 * Opens the FAQ fragment without signing in and waits for two group titles. It then opens the
 * Turns group and checks through the data bindings that the group header and its first question
 * row lie apart.
 */
package info

import androidx.databinding.DataBindingUtil
import app.databinding.ExpandableListBinding
import app.databinding.FaqBinding
import app.databinding.FaqChildBinding
import app.databinding.RecyclerListBinding2
import faq.FaqFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainScreen

/** The FAQ lists its groups; opening a group shows its questions and answers. */
@RunWith(RobolectricTestRunner::class)
class FaqTest : InfoScreenTest() {

    @Test
    fun openingAGroupShowsItsQuestions() {
        val faq = open(FaqFragment.newInstance())
        waitFor("Turns")
        waitFor("Account")

        tap("Turns")
        waitFor("How do I take a turn?")
        // The group's title, its open/closed mark, the question and its answer each have their own place.
        val list = DataBindingUtil.getBinding<ExpandableListBinding>(faq.requireView())!!.list
        // The expandable list's first child is the group header and its second the opened group's
        // question list.
        val group = DataBindingUtil.getBinding<FaqBinding>(list.getChildAt(0))!!
        val questions = DataBindingUtil.getBinding<RecyclerListBinding2>(list.getChildAt(1))!!.recyclerView
        val question = DataBindingUtil.getBinding<FaqChildBinding>(questions.getChildAt(0))!!
        // Four views must not overlap: the group's title and icon, and the first question and its
        // answer.
        MainScreen.assertApart(group.title, group.icon, question.questionView, question.answerView)
        shot("faq")
    }
}
