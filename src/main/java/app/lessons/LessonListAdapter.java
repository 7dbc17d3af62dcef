/*
 * Groups a flat list of lessons into levels of four and shows each level as one RecyclerView row.
 * A single result row follows the levels once every lesson is in the idle state. setLessons
 * rebuilds the shared levelLessons map and refreshes the list, and getItemCount, getItemViewType
 * and the bind methods all read that map. Lesson taps are logged through the EventSink and, for
 * unlocked lessons, emitted on the EventRelay. The result row's share and feedback buttons push
 * Unit into two PublishSubjects that a host subscribes to.
 */
package app.lessons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.LessonTapEvent;
import app.analytics2.ShareTapEvent;
import app.course.CompletedState;
import app.course.IdleState;
import app.model.LessonItem;
import app.relay.EventRelay;
import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import res.StringIds;

import com.coding.adventure.android.course.view.LessonItemView;
import com.coding.adventure.android.course.view.ProgressWheel;
import com.coding.adventure.android.course.view.StatusView;

import events.EventSink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bindingadapters.BindingAdapters;

import io.reactivex.subjects.PublishSubject;

public final class LessonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Size of one level row; bindLevel has exactly four lesson slots to match, so a lesson at
     * index four or more in a level would find no slot and stay unbound.
     */
    private static final int LESSONS_PER_LEVEL = 4;

    /**
     * VIEW_TYPE_LESSON equals the default that RecyclerView.Adapter.getItemViewType returns, which
     * is how level rows get this type without an explicit branch.
     */
    private static final int VIEW_TYPE_LESSON = 0;
    private static final int VIEW_TYPE_RESULT = 1;

    private final EventSink logger;
    private final EventRelay<LessonItem> lessonClickBus;
    /**
     * One event instance, shared by all adapters and reused for every share tap.
     */
    private static final ShareTapEvent shareTapEvent = new ShareTapEvent();

    /**
     * Keys are level indexes 0, 1, 2 and so on, in insertion order, each mapped to at most four
     * lessons; a key is also the adapter position of that level's row.
     */
    private final Map<Integer, List<LessonItem>> levelLessons = new LinkedHashMap<>();

    /**
     * PublishSubjects pass on only the taps made after a subscriber attaches; the result row's two
     * buttons feed these subjects.
     */
    private final PublishSubject<Unit> shareClicks = PublishSubject.create();
    private final PublishSubject<Unit> feedbackClicks = PublishSubject.create();

    public LessonListAdapter(EventSink analyticsLogger, EventRelay<LessonItem> lessonClickBus) {

        logger = analyticsLogger;
        this.lessonClickBus = lessonClickBus;
    }

    public final PublishSubject<Unit> getShareClicks() {
        return shareClicks;
    }

    public final PublishSubject<Unit> getFeedbackClicks() {
        return feedbackClicks;
    }

    /**
     * Lesson i goes to level i / 4, so 10 lessons give levels 0 and 1 with four lessons each and
     * level 2 with two. The new map is built in full before the shared one is touched, and
     * notifyDataSetChanged then rebinds every row, which also adds or drops the result row as
     * allCompleted changes.
     */
    public final  void setLessons(List<LessonItem> lessons) {

        Map<Integer, List<LessonItem>> levels = this.levelLessons;

        Map<Integer, List<LessonItem>> newLevels = new LinkedHashMap<>();
        int index = 0;
        for (Object element : (lessons)) {
            int n = index++;
            Integer key = n / LESSONS_PER_LEVEL;
            Object value = newLevels.get(key);
            List list;
            if (value == null) {
                ArrayList<LessonItem> newList = new ArrayList<>();
                newLevels.put(key, newList);
                list = newList;

            } else {
                list = (List) value;
            }
            list.add(element);
        }
        // The old levels go first, so a shorter list leaves no stale rows.
        levels.clear();
        levels.putAll(newLevels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 10 lessons this is 3 rows, or 4 when all of them are idle, putting the result row
        // at position 3.
        int levels = levelLessons.keySet().isEmpty() ? 0 : levelLessons.keySet().size();
        // an extra row for the result item
        return allCompleted() ? levels + 1 : levels;
    }

    @Override
    public int getItemViewType(int position) {
        // The result row's position is exactly the level count, one past the last level; every
        // other position falls back to the default type 0, a lesson row.
        return position == levelLessons.keySet().size() ? VIEW_TYPE_RESULT : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // An unknown view type shares the default label with lessons, so it gets a lesson row.
        switch (viewType) {
            case VIEW_TYPE_LESSON:
            default:
                viewHolder = new LessonViewHolder(inflater.inflate(LayoutIds.lessonItem, parent, false));
                break;

            case VIEW_TYPE_RESULT:
                viewHolder = new ResultViewHolder(inflater.inflate(LayoutIds.resultItem, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which onCreateViewHolder already chose from the view
        // type.
        if (holder instanceof LessonViewHolder) {
            bindLevel(position, holder);
        } else if (holder instanceof ResultViewHolder) {
            bindResultButton(holder);
        }
    }

    /**
     * Binds one level row: the number as "#" followed by position + 1, the title and its color,
     * the progress wheel, then up to four lesson slots.
     */
    private final void bindLevel(int position, RecyclerView.ViewHolder viewHolder) {

        List<LessonItem> lessons = levelLessons.get(position);
        // A position with no level yields an empty list, so the slot loop below hides every slot.
        if (lessons == null) {
            lessons = CollectionsKt.emptyList();

        }
        int progress = computeProgress(lessons);
        View itemView = viewHolder.itemView;

        ((AppCompatTextView) itemView.findViewById(LayoutIds.levelNumber)).setText(Intrinsics.stringPlus("#", (position + 1)));

        AppCompatTextView tvLevelHeader = itemView.findViewById(LayoutIds.levelHeader);
        Intrinsics.checkNotNullExpressionValue(tvLevelHeader, "levelHeader");

        bindLevelHeader(tvLevelHeader, position, progress);

        ProgressWheel piLevelProgress = itemView.findViewById(LayoutIds.levelProgress);
        piLevelProgress.setProgress(progress);

        // Slot table keyed 0 to 3; the first slot has no icon view, so its third element is null
        // and the binders check for that.
        Map<Integer, Triple<LessonItemView, StatusView, ImageView>> lessonViews = MapsKt.mutableMapOf(new Pair<Integer, Triple<LessonItemView, StatusView, ImageView>>(0, new Triple<LessonItemView, StatusView, ImageView>(itemView.findViewById(LayoutIds.lessonItem1), itemView.findViewById(LayoutIds.lessonStatus1), null)), new Pair<Integer, Triple<LessonItemView, StatusView, ImageView>>(1, new Triple<LessonItemView, StatusView, ImageView>(itemView.findViewById(LayoutIds.lessonItem2), itemView.findViewById(LayoutIds.lessonStatus2), itemView.findViewById(LayoutIds.lessonIcon2))), new Pair<Integer, Triple<LessonItemView, StatusView, ImageView>>(2, new Triple<LessonItemView, StatusView, ImageView>(itemView.findViewById(LayoutIds.lessonItem3), itemView.findViewById(LayoutIds.lessonStatus3), itemView.findViewById(LayoutIds.lessonIcon3))), new Pair<Integer, Triple<LessonItemView, StatusView, ImageView>>(3, new Triple<LessonItemView, StatusView, ImageView>(itemView.findViewById(LayoutIds.lessonItem4), itemView.findViewById(LayoutIds.lessonStatus4), itemView.findViewById(LayoutIds.lessonIcon4))));

        if (lessons != null) {
            int index = 0;
            for (Object item : lessons) {
                int i = index++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                LessonItem lesson = (LessonItem) item;
                // Removing each used slot leaves only the unused slots in the map for the hiding
                // loop below.
                Triple<LessonItemView, StatusView, ImageView> views = lessonViews
                        .remove(i);
                if (views != null) {
                    bindLessonItem(views.getFirst(), lesson);
                    bindStatus(views.getSecond(), views.getThird(), lesson);
                }
            }
        }
        // Rows are recycled, so slots left over from a fuller level must be hidden; a level of two
        // lessons hides slots 2 and 3. bindLessonItem and bindStatus make used slots visible
        // again.
        for (Triple<LessonItemView, StatusView, ImageView> views : lessonViews.values()) {
            BindingAdapters.setVisible(views.getFirst(), false);
            BindingAdapters.setVisible(views.getSecond(), false);
            ImageView imageView = views.getThird();
            if (imageView != null) {
                BindingAdapters.setVisible(imageView, false);
            }
        }
    }

    /**
     * The listeners are set again on every bind of the result row, replacing the earlier ones.
     */
    private void bindResultButton(RecyclerView.ViewHolder viewHolder) {
        Button btnShare = viewHolder.itemView.findViewById(LayoutIds.shareButton);
        btnShare.setOnClickListener(view -> onResultButtonClick(this, view));
        // The feedback button of the same row feeds feedbackClicks, which LessonsFragment turns
        // into the feedback mail.
        viewHolder.itemView.findViewById(LayoutIds.feedbackButton).setOnClickListener(view -> feedbackClicks.onNext(Unit.INSTANCE));
    }

    private final void bindLevelHeader(AppCompatTextView headerView, int levelIndex, int progress) {

        // Levels 0 to 4 each have their own title resource; level 5 and later share the default
        // title.
        headerView.setText(levelIndex == 0 ? StringIds.levelTitle1 : (levelIndex == 1 ? StringIds.levelTitle2 : (levelIndex == 2 ? StringIds.levelTitle3 : (levelIndex == 3 ? StringIds.levelTitle4 : (levelIndex == 4 ? StringIds.levelTitle5 : StringIds.levelTitleDefault)))));

        // The color depends only on whether the level's progress is above zero.
        headerView.setTextColor(ContextCompat.getColor(headerView.getContext(), progress > 0 ? ColorIds.textSecondary : ColorIds.buttonSecondary));
    }

    /**
     * Makes the slot visible again, since the hiding loop may have hidden it on an earlier bind.
     * It then fills the texts and duration and routes taps to onLessonClick with this lesson.
     */
    private final void bindLessonItem(LessonItemView itemView, LessonItem metadata) {
        itemView.setVisibility(View.VISIBLE);
        itemView.setTitle(metadata.getTitle());
        itemView.setDescription(metadata.getDescription());

        long duration = metadata.getDuration();
        String string = itemView.getResources().getString(StringIds.lessonDuration);
        Intrinsics.checkNotNullExpressionValue(string, "item.resources.getString(R.string.lesson_duration)");
        itemView.setDuration(formatDuration(duration, string));

        itemView.setOnClickListener(view -> onLessonClick(metadata, this, view));
    }

    private final String formatDuration(long duration, String template) {
        // The template's single format specifier receives the duration as a boxed Long.
        return String.format(template, Arrays.copyOf(new Object[]{duration}, 1));
    }

    /**
     * indicator is null for a level's first slot, so only the status view is updated there.
     */
    private final void bindStatus(StatusView statusView, ImageView indicator, LessonItem metadata) {
        statusView.setVisibility(View.VISIBLE);
        if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
        }
        statusView.setState(metadata.getState());

        // Completed and idle lessons tint the indicator textPrimary; any other state tints it
        // buttonPrimary.
        if (Intrinsics.areEqual(metadata.getState(), CompletedState.INSTANCE) || Intrinsics.areEqual(metadata.getState(), IdleState.INSTANCE)) {
            if (indicator == null) {
                return;
            }
            indicator.setColorFilter(ContextCompat.getColor(statusView.getContext(), ColorIds.textPrimary));
            return;
        }
        if (indicator == null) {
            return;
        }
        indicator.setColorFilter(ContextCompat.getColor(statusView.getContext(), ColorIds.buttonPrimary));
    }

    /**
     * Returns the share of the level's total duration that belongs to lessons in the idle state,
     * as a whole percent. For durations 10, 20, 30 and 40 where the 10 and the 30 are idle, this
     * gives 40 * 100 / 100 = 40.
     */
    private final int computeProgress(List<LessonItem> lessons) {
        Collection<LessonItem> lessonList = lessons;
        Collection<Long> durations = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(lessonList, 10));
        for (LessonItem lesson : lessonList) {

            durations.add(lesson.getDuration());
        }
        long total = CollectionsKt.sumOfLong(durations);

        Collection<LessonItem> matchingLessons = new ArrayList<LessonItem>();
        for (LessonItem lesson : lessons) {

            if (Intrinsics.areEqual(lesson.getState(), IdleState.INSTANCE)) {
                matchingLessons.add(lesson);
            }
        }
        Collection<LessonItem> matchingList = matchingLessons;
        Collection<Long> matchingDurations = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(matchingList, 10));
        for (LessonItem lesson : matchingList) {

            matchingDurations.add(lesson.getDuration());
        }
        long completed = CollectionsKt.sumOfLong(matchingDurations);
        // Multiplying before dividing keeps the fraction: 40 / 100 * 100 in long arithmetic would
        // give 0. The final division truncates.
        return (int) (completed * 100 / total);
    }

    /**
     * True only when there is at least one lesson and every lesson across all levels is idle. The
     * first non-idle lesson ends the scan with false, and an empty map also gives false, so no
     * result row appears.
     */
    private final boolean allCompleted() {
        boolean foundNotIdle;
        if (!levelLessons.isEmpty()) {


            Collection allLessons = CollectionsKt.flatten(levelLessons.values());
            if (!allLessons.isEmpty()) {
                Iterator iterator = allLessons.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    LessonItem it = (LessonItem) element;
                    if (!Intrinsics.areEqual(it.getState(), IdleState.INSTANCE)) {
                        foundNotIdle = true;
                        return !foundNotIdle;
                    }
                }
                return true;
            }
            // Reached only if every level list is empty, which setLessons never produces because
            // it creates a list only when adding a lesson to it.
            foundNotIdle = false;
            return !foundNotIdle;
        }
        return false;
    }

    /**
     * A plain holder; lesson views are looked up by id on each bind rather than cached here.
     */
    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public LessonViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public ResultViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Every tap is logged with the unlock flag and the lesson id, locked or not; only unlocked
     * lessons are emitted on lessonClickBus.
     */
    private static final void onLessonClick(LessonItem metadata, LessonListAdapter adapter, View view) {

        Intrinsics.checkNotNullParameter(metadata, "$lessonMetadata");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        boolean unlocked = metadata.isUnlocked();

        adapter.logger.onEvent(new LessonTapEvent(unlocked, metadata.getId()));

        if (unlocked) {
            adapter.lessonClickBus.emit(metadata);
        }
    }

    /**
     * Logs the shared share event before pushing to shareClicks, so the log entry comes first
     * whatever the subscriber then does.
     */
    private static final void onResultButtonClick(LessonListAdapter adapter, View it) {

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.logger.onEvent(shareTapEvent);
        adapter.getShareClicks().onNext(Unit.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
