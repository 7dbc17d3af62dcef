/*
 * A Gson deserializer that picks the concrete lesson step class from the JSON's "$type" string. It
 * then passes the same element back to Gson's context to fill in that class.
 */
package app.course.json

import com.coding.adventure.android.model.Exam
import com.coding.adventure.android.model.Exercise
import com.coding.adventure.android.model.LessonStep
import com.coding.adventure.android.model.Theory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a lesson step as the class its "$type" field names: theory, exercise or exam.
 */
object LessonStepTypeAdapter : JsonDeserializer<LessonStep> {
    private val types = mapOf(
        "theory" to Theory::class.java,
        "exercise" to Exercise::class.java,
        "exam" to Exam::class.java
    )

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LessonStep {
        // A missing "$type" gives null, which has no entry, so it fails like an unknown name;
        // asJsonObject throws if the element is not a JSON object.
        val type = json.asJsonObject.get("\$type")?.asString
        val stepClass = types[type] ?: throw JsonParseException("Unknown lesson step type: $type")
        return context.deserialize(json, stepClass)
    }
}
