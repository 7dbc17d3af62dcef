/*
 * Shows a list of practice items as cards and turns taps on them into events. setPractices swaps
 * in a new list and redraws every row, and onBindViewHolder fills each card using the private
 * extension functions at the end, which choose the picture, lock badge, done mark and star icons.
 * The card and its start view both call selectPractice, which logs every tap but passes only
 * unlocked items on to the relay.
 */
package app.lessons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.PracticeTapEvent
import app.course.Countdown
import app.course.IdleState
import app.course.LoadingState
import app.course.UnlockedState
import app.model.PracticeItem
import app.relay.EventRelay
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import bindingadapters.BindingAdapters
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import events.EventSink

class PracticeAdapter(
    private val logger: EventSink,
    private val practiceItemClickEventBus: EventRelay<PracticeItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own list, and only setPractices changes it, so later edits to the
     * caller's list do not show up here.
     */
    private val items = mutableListOf<PracticeItem>()

    fun setPractices(practices: List<PracticeItem>) {
        items.clear()
        items.addAll(practices)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Holders are recycled, so every view on the card is set again on each bind; otherwise
        // values from an earlier item would show through.
        holder.itemView.apply {
            findViewById<AppCompatTextView>(ViewIds.id_practice_item_title).text = item.title
            findViewById<AppCompatTextView>(ViewIds.id_practice_item_description).text = item.description
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_img).bindGraphic(item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_img_lock).bindLockState(item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_img_done).bindDoneMark(item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_star1).starVisible(1, item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_star2).starVisible(2, item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_star3).starVisible(3, item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_star4).starVisible(4, item)
            findViewById<AppCompatImageView>(ViewIds.id_practice_item_star5).starVisible(5, item)
            // Clearing the group first stops chips from an earlier item from piling up, and an
            // item with no labels leaves the group empty.
            findViewById<ChipGroup>(ViewIds.id_practice_item_labels).removeAllViews()
            // The chip is inflated against the group with attachToRoot false, which gives it the
            // group's layout params without adding it, so the addView below adds it once.
            item.labels.forEach { label ->
                val v = LayoutInflater.from(context)
                    .inflate(
                        LayoutIds.practice_label_chip,
                        findViewById<ChipGroup>(ViewIds.id_practice_item_labels),
                        false
                    ) as Chip
                v.text = label
                findViewById<ChipGroup>(ViewIds.id_practice_item_labels).addView(v)
            }
            findViewById<View>(ViewIds.id_practice_item_start).setOnClickListener {
                selectPractice(item)
            }
            setOnClickListener {
                selectPractice(item)
            }
        }
    }

    /**
     * Each tap is logged with the unlocked flag and the item id, locked or not, but only an
     * unlocked item reaches the relay.
     */
    private fun selectPractice(item: PracticeItem) {
        val isUnlocked = item.isUnlocked()
        logger.onEvent(PracticeTapEvent(isUnlocked, item.id))
        if (isUnlocked) {
            this.practiceItemClickEventBus.emit(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(LayoutIds.practice_item, parent, false)
        return PracticeViewHolder(itemView)
    }

    class PracticeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}

/**
 * A star is filled once difficulty reaches its threshold. For difficulty 3, stars 1 to 3 are
 * filled and stars 4 and 5 are empty.
 */
private fun AppCompatImageView.starVisible(threshold: Int, it: PracticeItem) {
    setImageResource(
        if (it.difficulty >= threshold) {
            DrawableIds.ic_star_filled
        } else {
            DrawableIds.ic_star_empty
        }
    )
}

/**
 * The done mark is visible only when the state is the IdleState singleton.
 */
private fun AppCompatImageView.bindDoneMark(it: PracticeItem) {
    BindingAdapters.setVisible(this, it.state == IdleState.INSTANCE)
}

/**
 * Any graphic name not listed falls back to the beach chair drawable, and an unavailable item is
 * drawn at alpha 150 of 255.
 */
private fun AppCompatImageView.bindGraphic(it: PracticeItem) {
    setImageResource(
        when (it.graphic) {
            "ic_beach_chair" -> DrawableIds.ic_beach_chair
            "ic_stadium" -> DrawableIds.ic_stadium
            "ic_shopping_bags" -> DrawableIds.ic_shopping_bags
            "ic_fitness" -> DrawableIds.ic_fitness
            "ic_lottery" -> DrawableIds.ic_lottery
            "ic_vegetables_and_fruits" -> DrawableIds.ic_vegetables_and_fruits
            "ic_captain" -> DrawableIds.ic_captain
            "ic_basketball" -> DrawableIds.ic_basketball
            "ic_cheese" -> DrawableIds.ic_cheese
            "ic_family" -> DrawableIds.ic_family
            "ic_education" -> DrawableIds.ic_education
            "ic_math" -> DrawableIds.ic_math
            else -> DrawableIds.ic_beach_chair
        }
    )
    imageAlpha = if (it.isAvailable()) 255 else 150
}

/**
 * Loading and unlocked states show the lock icon and a Countdown shows the countdown icon. Any
 * other state hides the view but keeps its previous image.
 */
private fun AppCompatImageView.bindLockState(it: PracticeItem) {
    val (drawableResId, visible) =
        when (val state = it.state) {
            LoadingState.INSTANCE -> DrawableIds.ic_lock to true
            UnlockedState.INSTANCE -> DrawableIds.ic_lock to true
            is Countdown -> DrawableIds.ic_countdown to true
            else -> null to false
        }
    drawableResId?.let { setImageResource(it) }
    this.isVisible = visible
}
