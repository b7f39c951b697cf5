package com.calnevel.caige.ui.mine

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.R
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.ui.mine.adapter.FeedbackImagesAdapter

/**
 * 意见反馈: up to three images picked from the system picker.
 */
class FeedbackActivity : BaseFeatureActivity() {

    private val imagesAdapter by lazy(LazyThreadSafetyMode.NONE) { FeedbackImagesAdapter() }

    /**
     * Registered as a field, before the screen starts, as the result API requires. A cancelled
     * pick gives null and adds nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { imagesAdapter.addImageData(it.toString()) }
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutId = R.layout.activity_feedback,
            isFullScreen = true,
            title = R.string.feedback_title,
            isShowBack = true
        )

    override fun initView() {
        super.initView()
        // "add" is the adapter's placeholder item, so the list starts with only the add button.
        imagesAdapter.imageList.add("add")
        imagesAdapter.onItemClick = { position, action ->
            when (action) {
                FeedbackImagesAdapter.ActionType.ACTION_ADD -> pickImage.launch("image/*")
                FeedbackImagesAdapter.ActionType.ACTION_DELETE -> imagesAdapter.deleteImageData(position)
                else -> {}
            }
        }
        viewParent.findViewById<RecyclerView>(R.id.rv_images).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = imagesAdapter
        }
    }
}
