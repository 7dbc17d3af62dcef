/*
 * Runs one fill-in-the-blank code exercise. A lesson-step subscription set up in the constructor
 * loads each Exercise step: its text, snippet items, one placeholder token per PLACEHOLDER item,
 * an all-unselected answer list, the placeholder count and the validation string. selectAnswer
 * saves a snapshot on the undo stack, toggles the tapped answer, writes its text into the first
 * empty placeholder and posts whether the selected count matches the placeholder count. undo and
 * redo move snapshots between two stacks, and each move pushes the current state onto the opposite
 * stack. checkAnswer compares the joined placeholder texts with the validation string. Either
 * result first clears history, blanks the placeholders and deselects the answers, then fires the
 * completion or incorrect event.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import app.course.LessonIds;
import app.events.SingleLiveEvent;
import app.lesson.LessonViewModel;
import app.lesson2.LessonProgressCounts;
import app.relay.EventRelay;

import app.lesson.event.LessonEvent;

import codeevent.CodeChunkTapEvent;
import codeevent.CodePlaceholderTapEvent;

import com.coding.adventure.android.model.CodeChunkItem;
import com.coding.adventure.android.model.CodeChunkToken;
import com.coding.adventure.android.model.CodeChunkType;
import com.coding.adventure.android.model.Exercise;
import com.coding.adventure.android.model.LessonStep;

import events.EventSink;

import history.ExerciseSnapshot;

import lesson.fetch.LessonCallbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ExerciseViewModel extends LessonViewModel {

  /**
   * One static event object, shared by every instance, is logged for each placeholder tap.
   */
  private static final CodePlaceholderTapEvent placeholderTapEvent;

  static {
    placeholderTapEvent = new CodePlaceholderTapEvent();
  }

  private final MutableLiveData<String> exerciseText;
  private final MutableLiveData<List<CodeChunkItem>> codeSnippetItems;
  private final MutableLiveData<List<CodeChunkToken>> placeholderSnippets;
  private final MutableLiveData<List<Pair<CodeChunkItem, Boolean>>> answers;
  private final SingleLiveEvent<Void> incorrectEvent;
  private final SingleLiveEvent<Void> completeEvent;
  private final SingleLiveEvent<Boolean> answersFilled;
  private final MutableLiveData<Boolean> undoEnabled;
  private final MutableLiveData<Boolean> redoEnabled;
  private final MutableLiveData<Integer> feedbackTitleRes;
  private final MutableLiveData<Integer> feedbackMessageRes;
  /**
   * Supplies the error title and message resource ids, used for the initial feedback values and
   * again after a wrong check.
   */
  private final LessonProgressCounts errorTextProvider;
  /**
   * Number of PLACEHOLDER items in the current exercise; allPlaceholdersFilled compares the
   * selected-answer count against it.
   */
  private int placeholderCount;
  /**
   * undo pops a snapshot from here and pushes the current state onto redoOperations; redo does the
   * reverse, so the two stacks together hold the full history.
   */
  private final Stack<ExerciseSnapshot> undoOperations;
  private final Stack<ExerciseSnapshot> redoOperations;
  /**
   * Expected concatenation of all placeholder texts; stays empty until the first Exercise step
   * arrives.
   */
  private String validationString;

  public final SingleLiveEvent<Void> getCompleteEvent() {
    return this.completeEvent;
  }

  public final SingleLiveEvent<Void> getIncorrectEvent() {
    return this.incorrectEvent;
  }

  public final MutableLiveData<List<CodeChunkToken>> getPlaceholderSnippets() {
    return this.placeholderSnippets;
  }

  public final MutableLiveData<Boolean> getRedoEnabled() {
    return this.redoEnabled;
  }

  public final MutableLiveData<String> getExerciseText() {
    return this.exerciseText;
  }

  public final MutableLiveData<Boolean> getUndoEnabled() {
    return this.undoEnabled;
  }

  /**
   * A placeholder tap is only logged. Any other tap records a snapshot, toggles the answer, fills
   * a placeholder, then posts the answersFilled flag.
   */
  public final void selectAnswer(CodeChunkItem answer, boolean isPlaceholder) {
    // A placeholder tap changes no state and takes no snapshot.
    if (isPlaceholder) {
      this.getLogger().onEvent(placeholderTapEvent);
    } else {
      this.getLogger().onEvent(new CodeChunkTapEvent(answer.getToken().getText()));
      // Both lists are set only when an Exercise step loads, so a tap before that throws here.
      List<CodeChunkToken> currentPlaceholders = this.placeholderSnippets.getValue();
      if (currentPlaceholders == null) {
        throw new NullPointerException();
      }
      List<Pair<CodeChunkItem, Boolean>> currentAnswers = this.answers.getValue();
      if (currentAnswers == null) {
        throw new NullPointerException();
      }
      // The snapshot holds the current lists. The steps below store new lists rather than
      // modifying these, so undo can restore them as they were.
      this.undoOperations.push(new ExerciseSnapshot(currentPlaceholders, currentAnswers));
      // Always posts true, because a snapshot was just pushed.
      this.undoEnabled.postValue(!this.undoOperations.isEmpty());
      MutableLiveData answersData = this.answers;
      Iterable previousAnswers = this.answers.getValue();
      Object updatedAnswers;
      if (previousAnswers == null) {
        updatedAnswers = null;
      } else {
        // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise, only as a
        // capacity hint.
        Collection toggled = new ArrayList(CollectionsKt.collectionSizeOrDefault(previousAnswers, 10));
        Iterator iterator = previousAnswers.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();
          Pair selection = (Pair) element;
          // The match below uses reference identity, so only the exact CodeChunkItem object held
          // in the answers list is toggled, not an equal copy.
          CodeChunkItem item = (CodeChunkItem) selection.getFirst();
          boolean selected = ((Boolean) selection.getSecond()).booleanValue();
          // tapping an answer toggles its selection state
          if (answer == item) {
            selected = !selected;
          }

          toggled.add(new Pair(item, selected));
        }

        updatedAnswers = toggled;
      }

      // setValue applies at once, so allPlaceholdersFilled below already reads the toggled list.
      // postValue results reach observers later.
      answersData.setValue(updatedAnswers);
      // Runs on every non-placeholder tap, whether the toggle selected or deselected. For example,
      // with placeholders "x", "", "" and tapped text "y", the result is "x", "y", "".
      this.fillFirstEmptyPlaceholder(answer);
      // For example, with 3 placeholders and 3 answers now true, this posts true; with 2 true it
      // posts false.
      this.answersFilled.postValue(this.allPlaceholdersFilled());
    }
  }

  public final void checkAnswer() {
    // The tap is logged before the comparison, so both outcomes record it.
    this.logAction("lesson_check_tap");
    // For example, a validation string "a+b" with placeholder texts "a", "+", "b" joins to "a+b"
    // and completes. Any difference, including an unfilled "" placeholder, shows the incorrect
    // feedback.
    if (Objects.equals(this.validationString, this.joinPlaceholderTokens())) {
      this.completeExercise();
    } else {
      this.showIncorrectFeedback();
    }

  }

  public final void redo() {
    // An empty stack makes this a no-op with no log.
    if (!this.redoOperations.isEmpty()) {
      ExerciseSnapshot operation = this.redoOperations.pop();
      // The current state goes onto the undo stack, so a redo can itself be undone.
      this.applyHistoryOperation(operation, this.undoOperations);
      this.logAction("exercise_redo_tap");
    }

  }

  public final void undo() {
    if (!this.undoOperations.isEmpty()) {
      ExerciseSnapshot operation = this.undoOperations.pop();
      // The current state goes onto the redo stack, so the undone step can be redone.
      this.applyHistoryOperation(operation, this.redoOperations);
      this.logAction("exercise_undo_tap");
    }

  }

  public final SingleLiveEvent<Boolean> getAnswersFilled() {
    return this.answersFilled;
  }

  public final MutableLiveData<List<Pair<CodeChunkItem, Boolean>>> getAnswers() {
    return this.answers;
  }

  public final MutableLiveData<List<CodeChunkItem>> getCodeSnippetItems() {
    return this.codeSnippetItems;
  }

  public final MutableLiveData<Integer> getFeedbackTitleRes() {
    return this.feedbackTitleRes;
  }

  public final MutableLiveData<Integer> getFeedbackMessageRes() {
    return this.feedbackMessageRes;
  }

  private final String joinPlaceholderTokens() {
    List<CodeChunkToken> tokens = this.placeholderSnippets.getValue();
    if (tokens == null) {
      throw new NullPointerException();
    }

    // Separator, prefix and postfix are all empty, and a limit of -1 means no truncation, so the
    // "..." marker never appears. Tokens are concatenated in list order.
    return CollectionsKt.joinToString(tokens, "", "", "", -1, "...", TokenTextFunction.INSTANCE);
  }

  private final void updateUndoRedoState() {
    this.undoEnabled.postValue(!this.undoOperations.isEmpty());
    this.redoEnabled.postValue(!this.redoOperations.isEmpty());
  }

  private final void countPlaceholders(Exercise exercise) {
    // Reset first so that loading a new exercise does not add to the previous count.
    this.placeholderCount = 0;

    for (CodeChunkItem item : exercise.getCodeSnippet().getItems()) {
      if (item.getType() == CodeChunkType.PLACEHOLDER) {
        this.placeholderCount++;
      }
    }
  }

  private final void completeExercise() {
    // State is cleared before the completion event fires and before EXERCISE is emitted on the
    // lesson event bus.
    this.resetExerciseState();
    this.completeEvent.call();
    this.getEventBus().emit(LessonEvent.EXERCISE);
  }

  private final void showIncorrectFeedback() {
    this.resetExerciseState();
    // The error resources are posted again even though the constructor already seeded them from
    // the same provider.
    this.feedbackTitleRes.postValue(Integer.valueOf(this.errorTextProvider.getErrorTitleRes()));
    this.feedbackMessageRes.postValue(Integer.valueOf(this.errorTextProvider
        .getErrorMessageRes()));
    this.incorrectEvent.call();
  }

  /**
   * Counts answers marked true; a null or empty answer list counts as 0. For example, with
   * placeholderCount 2 and two true pairs the result is true, and with zero placeholders and no
   * selections it is also true.
   */
  private final boolean allPlaceholdersFilled() {
    List selectedAnswers = this.answers.getValue();
    boolean correct = false;
    int selectedCount;
    if (selectedAnswers != null && !selectedAnswers.isEmpty()) {
      int count = 0;
      Iterator iterator = selectedAnswers.iterator();

      while (iterator.hasNext()) {
        Object element = iterator.next();
        Pair selection = (Pair) element;
        boolean selected = ((Boolean) selection.getSecond()).booleanValue();
        if (selected) {
          ++count;
          // Guards against int wraparound during counting, as Kotlin's count helper does; throws
          // if the count ever turns negative.
          if (count < 0) {
            CollectionsKt.throwCountOverflow();
          }
        }
      }

      selectedCount = count;
    } else {
      selectedCount = 0;
    }

    if (selectedCount == this.placeholderCount) {
      correct = true;
    }

    return correct;
  }

  private final void resetExerciseState() {
    // After any check, undo can no longer return to the previous attempt.
    this.undoOperations.clear();
    this.redoOperations.clear();
    this.updateUndoRedoState();
    MutableLiveData placeholders = this.placeholderSnippets;
    Iterable currentTokens = (List) placeholders.getValue();
    Object clearedTokens;
    if (currentTokens == null) {
      clearedTokens = null;
    } else {
      Collection cleared = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentTokens, 10));
      Iterator iterator = currentTokens.iterator();

      while (iterator.hasNext()) {
        Object element = iterator.next();
        CodeChunkToken token = (CodeChunkToken) element;
        // The style is kept and the text set to "", so fillFirstEmptyPlaceholder treats every
        // token as empty again.
        cleared.add(token.copy("", token.getStyle()));
      }

      clearedTokens = cleared;
    }

    placeholders.setValue(clearedTokens);
    MutableLiveData answersData = this.answers;
    List currentAnswers = this.answers.getValue();
    Object resetAnswers;
    if (currentAnswers == null) {
      resetAnswers = null;
    } else {
      Collection unselected = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentAnswers, 10));
      Iterator answerIterator = currentAnswers.iterator();

      while (answerIterator.hasNext()) {
        Object element = answerIterator.next();
        Pair selection = (Pair) element;
        // Order and items are kept; only the selection flag is reset to false.
        unselected.add(new Pair(selection.getFirst(), Boolean.FALSE));
      }

      resetAnswers = unselected;
    }

    answersData.setValue(resetAnswers);
    this.answersFilled.postValue(Boolean.FALSE);
  }

  /**
   * reverse is the stack that receives the pre-change state: the redo stack when undoing, and the
   * undo stack when redoing.
   */
  private final void applyHistoryOperation(ExerciseSnapshot operation, Stack<ExerciseSnapshot> reverse) {
    Object placeholdersValue = this.placeholderSnippets.getValue();
    if (placeholdersValue == null) {
      throw new NullPointerException();
    }

    List currentPlaceholders = (List) placeholdersValue;
    Object answersValue = this.answers.getValue();
    if (answersValue == null) {
      throw new NullPointerException();
    }

    List currentAnswers = (List) answersValue;
    reverse.push(new ExerciseSnapshot(currentPlaceholders, currentAnswers));
    // setValue applies at once, so allPlaceholdersFilled below reads the restored answers rather
    // than the replaced ones.
    this.placeholderSnippets.setValue(operation.getPlaceholderSnippets());
    this.answers.setValue(operation.getAnswers());
    this.updateUndoRedoState();
    this.answersFilled.postValue(this.allPlaceholdersFilled());
  }

  /**
   * Requires placeholder tokens to be loaded, otherwise it throws. If no token is empty, the list
   * is copied unchanged and still set as a new value.
   */
  private final void fillFirstEmptyPlaceholder(CodeChunkItem answer) {
    MutableLiveData placeholders = this.placeholderSnippets;
    Object currentValue = this.placeholderSnippets.getValue();
    if (currentValue == null) {
      throw new NullPointerException();
    }

    Iterable currentTokens = (Iterable) currentValue;
    boolean wasTokenInserted = false;
    Collection filled = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentTokens, 10));
    Iterator iterator = currentTokens.iterator();

    while (iterator.hasNext()) {
      Object element = iterator.next();
      CodeChunkToken token = (CodeChunkToken) element;
      // only the first empty placeholder receives the answer text
      Object result = !wasTokenInserted && !(token.getText().length() != 0) ? token.copy(answer.getToken().getText(),
          answer.getToken().getStyle()) :  token;
      // The flag flips only at the first token whose text is empty, so later empty tokens stay
      // blank.
      if (!wasTokenInserted && !(token.getText().length() != 0)) {
        wasTokenInserted = true;
      }

      filled.add(result);
    }

    placeholders.setValue(filled);
  }

  public ExerciseViewModel(EventSink logger, EventRelay<LessonEvent> eventBus, LessonCallbacks currentLessonStepRepository, LessonIds startLessonIds, LessonProgressCounts errorTextProvider) {
    // currentLessonStepRepository is used only for the subscription below and is not kept as a
    // field.
    super(logger, eventBus, startLessonIds);
    this.errorTextProvider = errorTextProvider;
    this.exerciseText = new MutableLiveData();
    this.codeSnippetItems = new MutableLiveData();
    this.placeholderSnippets = new MutableLiveData();
    this.answers = new MutableLiveData();
    this.incorrectEvent = new SingleLiveEvent();
    this.completeEvent = new SingleLiveEvent();
    this.answersFilled = new SingleLiveEvent();
    // Undo and redo start disabled, matching the two empty stacks created below.
    this.undoEnabled = new MutableLiveData(Boolean.FALSE);
    this.redoEnabled = new MutableLiveData(Boolean.FALSE);
    this.feedbackTitleRes = new MutableLiveData(Integer.valueOf(this.errorTextProvider
        .getErrorTitleRes()));
    this.feedbackMessageRes = new MutableLiveData(Integer.valueOf(this.errorTextProvider
        .getErrorMessageRes()));
    this.undoOperations = new Stack();
    this.redoOperations = new Stack();
    this.validationString = "";

    // Only steps that are Exercise instances change state; any other step type is ignored.
    subscribeToLessonSteps(currentLessonStepRepository, (s) ->{
          LessonStep step = s.getLessonStep();
          if (step instanceof Exercise) {
            this.getExerciseText().setValue(step.getText());
            this.getPlaceholderSnippets().setValue(new ArrayList<>());
            MutableLiveData target = this.getCodeSnippetItems();
            target.setValue(((Exercise)step).getCodeSnippet().getItems());
            target = this.getPlaceholderSnippets();
            // Reads back the items just set, so the placeholder tokens come from this step's
            // snippet.
            Object items = this.getCodeSnippetItems().getValue();
            Object placeholderTokens;
            if (items == null) {
              placeholderTokens = null;
            } else {
              Iterable allItems = (Iterable)items;
              Collection collected = new ArrayList();
              Iterator iterator = allItems.iterator();

              while(iterator.hasNext()) {
                Object element = iterator.next();
                CodeChunkItem item = (CodeChunkItem)element;
                // For example, items of the form text, PLACEHOLDER, text, PLACEHOLDER yield two
                // tokens in their snippet order.
                if (item.getType() == CodeChunkType.PLACEHOLDER) {
                  collected.add(element);
                }
              }

              Iterable placeholderItems = collected;
              collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(placeholderItems, 10));
              iterator = placeholderItems.iterator();

              while(iterator.hasNext()) {
                Object element = iterator.next();
                CodeChunkItem item = (CodeChunkItem)element;
                // The placeholder's own token is used, so any non-empty text it carries counts as
                // already filled.
                collected.add(item.getToken());
              }

              placeholderTokens = collected;
            }

            target.setValue(placeholderTokens);
            target = this.getAnswers();
            Iterable exerciseAnswers = ((Exercise)step).getAnswers();
            Collection selections = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseAnswers, 10));
            Iterator answerIterator = exerciseAnswers.iterator();

            while(answerIterator.hasNext()) {
              Object element = answerIterator.next();
              CodeChunkItem item = (CodeChunkItem)element;
              // Every answer starts unselected, so allPlaceholdersFilled is false unless the
              // exercise has no placeholders.
              selections.add(new Pair(item, Boolean.FALSE));
            }

            target.setValue(selections);
            // Counts from the same snippet items, so placeholderCount equals the number of
            // placeholder tokens set above.
            this.countPlaceholders((Exercise)step);
            this.validationString = ((Exercise)step).getCodeSnippet().getValidationString();
          }
        },
        (error) -> {
          // Fetch failures only produce a log entry with the exception message; the exercise state
          // is left as it was.
          logger.onScreenName("Cannot fetch LessonStep. Exception msg: " + error.getMessage());
        });
  }
}
