/*
 * Covers the feedback screen's image list and the address row's view holder. The feedback test
 * picks images through the ACTION_GET_CONTENT result and checks FeedbackImagesAdapter.imageList,
 * where the string "add" marks the placeholder row. It then deletes images through the row
 * buttons. The address test binds AddressItem values into AddressViewHolder and records the
 * (action, item) pairs its callback receives.
 */
package com.calnevel.caige.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.R
import com.calnevel.caige.data.AddressItem
import com.calnevel.caige.ui.address.AddressEditActivity
import com.calnevel.caige.ui.address.adapter.viewholder.AddressViewHolder
import com.calnevel.caige.ui.mine.adapter.FeedbackImagesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackAndAddressTest {

    /** Lays the list out and gives its rows, first to last. */
    private fun RecyclerView.rows(): List<View> {
        // Runs pending adapter updates first, so the rows laid out match the current data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun feedbackTakesUpToThreePickedImagesAndDeletesThem() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // With no item animator, removed rows leave at once, so childCount matches the data right
        // after a delete.
        val list = feedback.findViewById<RecyclerView>(R.id.rv_images).apply { itemAnimator = null }
        val adapter = list.adapter as FeedbackImagesAdapter
        val images = (1..3).map { "content://media/images/$it" }
        images.forEach { image ->
            list.rows().last().findViewById<View>(R.id.iv_add).performClick()
            val request = shadowOf(feedback).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, request.action)
            assertEquals("image/*", request.type)
            // Delivers the picked Uri as if the picker had returned it; its string is what lands
            // in imageList.
            shadowOf(feedback).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse(image)))
        }
        // Three images drop the add placeholder; a fourth is refused.
        assertEquals(images, adapter.imageList)
        // With three images there are three rows and none shows the add button.
        assertEquals(listOf(false, false, false), list.rows().map { it.shown(R.id.iv_add) })
        // Calling addImageData directly shows that the limit of three is kept by the adapter
        // itself, not only by hiding the button.
        adapter.addImageData("content://media/images/4")
        assertEquals(images, adapter.imageList)

        // Deleting brings the placeholder back last; the shifted row deletes its own image.
        list.rows()[1].findViewById<View>(R.id.iv_pic_delete).performClick()
        assertEquals(listOf(images[0], images[2], "add"), adapter.imageList)
        assertEquals(listOf(false, false, true), list.rows().map { it.shown(R.id.iv_add) })
        // After the first delete, row 1 holds images[2], so this click removes that image rather
        // than the one deleted before.
        list.rows()[1].findViewById<View>(R.id.iv_pic_delete).performClick()
        assertEquals(listOf(images[0], "add"), adapter.imageList)
        // Of the two rows left, the image shows a delete button and the placeholder does not.
        assertEquals(listOf(true, false), list.rows().map { it.shown(R.id.iv_pic_delete) })
    }

    @Test
    fun addressRowShowsTheItemAndReportsRowAndEditClicks() {
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java).setup().get()
        assertNotNull(edit.pickerViewHelper)
        // The FrameLayout only gives the holder a parent and a context to inflate with.
        val holder = AddressViewHolder(FrameLayout(edit))
        val clicks = mutableListOf<Pair<Int, Any>>()
        val home = AddressItem("1", "张三", "13800000000", "广东省", "深圳市", "南山区", "科技园1号", defaultFlag = 1)
        holder.bindData(0, home, { action, item -> clicks += action to item })
        with(holder.binding) {
            // Name and phone are joined by a space, and the address is province, city, district
            // and detail with no separator.
            assertEquals("张三 13800000000", tvAddressName.text.toString())
            assertEquals("广东省深圳市南山区科技园1号", tvAddress.text.toString())
            assertEquals(View.VISIBLE, tvAddressDefault.visibility)
        }
        // A row click reports action 0 and the edit icon reports action 1, each with the bound
        // item.
        holder.itemView.performClick()
        holder.binding.ivEidt.performClick()

        val office = home.copy(id = "2", detail = "科技园2号", defaultFlag = 0)
        holder.bindData(1, office, { action, item -> clicks += action to item })
        assertEquals(View.GONE, holder.binding.tvAddressDefault.visibility)
        holder.binding.ivEidt.performClick()
        // The rebinding replaces the item that clicks report, so the last edit click carries
        // office.
        assertEquals(listOf(0 to home, 1 to home, 1 to office), clicks)
    }
}
