/*
 * FieldMapper turns raw credential values into display field objects (StringField, BooleanField,
 * ImageField, TableField), guided by FieldDefinition metadata. Control enters through
 * collectFields or fillFieldsFromMap, which match each key in a value map to a definition by
 * jsonKey and pass the pair to fillField. fillField dispatches on the definition type, and arrays
 * and objects recurse back into the same path. Labels and enum options come from a lazily resolved
 * DefinitionRepository, and locale-aware formatting uses the LocalizationModule locale.
 * buildFieldsFromNameSpaces first decodes mdoc namespace JSON of Base64 IssuerSignedItems into one
 * flat map, then reuses the same path with visibility filtering on.
 */
package app.fields

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64
import app.cert.LanguageSettings
import app.definitions.DefinitionRepository
import app.definitions.LocalizationModule
import app.logging.CardLogger
import app.sdk.ScopeProvider
import app.text.stripQuotes
import com.pririvia.mia.sdk.sdk.definitions.FeatureEntry
import com.pririvia.mia.sdk.sdk.definitions.FieldDefinition
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import app.ui4.CborFieldValueMapper
import app.ui4.KoinHelper
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import iso.mdoc.CborFieldValue
import mdoc.response.IssuerSignedItem
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.scope.Scope

/**
 * Implements ScopeProvider, so the get calls below and the scope property resolve through the Koin
 * instance and scope overridden at the end of the class.
 */
class FieldMapper : ScopeProvider {

  /**
   * Resolved on first use rather than at construction; SYNCHRONIZED keeps concurrent coroutines
   * from resolving it twice. It supplies both translate and enumDefinitions.
   */
  private val strings: Lazy<DefinitionRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<DefinitionRepository>()
  }
  /**
   * Only its locale is read, and only when a value pattern other than value_plain is formatted.
   */
  private val patterns: Lazy<LocalizationModule> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<LocalizationModule>()
  }

  /**
   * Appends at most one field per call, except for "object", which may append many through
   * recursion. onlyVisible is passed down into nested tables and objects, so hidden children are
   * dropped too.
   */
  suspend fun fillField(
    definition: FieldDefinition,
    value: Any,
    list: MutableList<Any>,
    onlyVisible: Boolean = false
  ) {
    // Skip fields that are not marked visible when visibility is respected
    if (onlyVisible && !definition.design.visible) {
      return
    }
    // All scalar types become a StringField, and stripQuotes runs first so JSON-quoted strings
    // lose their quotes before formatting.
    when (definition.type) {
      "string",
      "combined_string",
      "int",
      "number",
      "enum",
      "unix_date_milliseconds",
        -> {
        list.add(formatFieldValue(definition, value.stripQuotes()))
      }
      "array" -> {
        // A non-iterable or empty array produces no field, only a warning.
        val valueList = value as? Iterable<*>
        if (valueList == null || valueList.none()) {
          CardLogger.logger.warn("Cannot cast ${value.javaClass.simpleName} into Iterable or is empty")
          return
        }
        // The whole array becomes a single TableField entry in the list.
        list.add(buildTableRows(definition, valueList, onlyVisible))
      }
      "image" -> {
        val imageString = value.stripQuotes()
        // An empty string adds nothing, and so does a failed image load.
        if (imageString.isNotEmpty()) {
          val imgFld = loadImageField(definition, imageString)
          if (imgFld != null) {
            list.add(imgFld)
          }
        }
      }
      "boolean" -> {
        // Throws ClassCastException if the value is not a JsonPrimitive. The content is compared
        // ignoring case, so "TRUE" gives true, and any other text throws.
        val jsonBool = (value as JsonPrimitive)
        val booleanValue = when {
          jsonBool.content.equals("true", true) -> true
          jsonBool.content.equals("false", true) -> false
          else -> throw IllegalStateException("$value does not represent a Boolean")
        }
        list.add(
          BooleanField(
            id = definition.jsonKey,
            uid = definition.uid,
            label = getStringProvider().translate(definition.design.labelTranslationKey.stripQuotes()),
            labelTranslationKey = definition.design.labelTranslationKey ?: "",
            shortLabel = getStringProvider().translate(definition.design.idTranslationKey.stripQuotes()),
            shortLabelTranslationKey = definition.design.idTranslationKey ?: "",
            features = filterEnabledFeatures(definition.features),
            value = booleanValue,
            designType = definition.design.type ?: "",
            sortOrder = definition.design.sortOrder
          )
        )
      }
      "object" -> {
        // The nested object is flattened: its child fields are appended directly to the same list
        // rather than wrapped in a container field.
        val map = value as Map<String, Any?>
        fillFieldsFromMap(definition.fields, map, list, onlyVisible)
      }
      else -> {
        // Unknown types are dropped with only a warning.
        CardLogger.logger.warn("Unknown Field Definition Type: ${definition.type}")
      }
    }
  }

  suspend fun collectFields(
    fields: List<FieldDefinition>,
    mapping: Map<String, Any?>,
    onlyVisible: Boolean
  ): MutableList<Any> {
    val list = mutableListOf<Any>()
    fillFieldsFromMap(fields, mapping, list, onlyVisible)
    return list
  }

  suspend fun fillFieldsFromMap(
    fields: List<FieldDefinition>,
    mapping: Map<String, Any?>,
    list: MutableList<Any>,
    onlyVisible: Boolean
  ) {
    // Output order follows the map's iteration order, not the order of the definitions. A key with
    // no definition is logged and skipped, and a null value is skipped silently.
    for ((k, v) in mapping) {
      // Linear search per key; if two definitions share a jsonKey, the first one wins.
      val def = fields.find { it.jsonKey == k }
      if (def == null) {
        CardLogger.logger.warn("Requested FieldDefinition $k not found.")
      }
      if (def != null && v != null) {
        fillField(def, v, list, onlyVisible)
      }
    }
  }

  suspend fun buildFieldsFromNameSpaces(
    fields: List<FieldDefinition>,
    nameSpaces: String
  ): List<Any> {
    // Maps each namespace to its element identifiers and Base64-encoded items
    val decodedMap: Map<String, Map<String, String>> =
      Json.decodeFromString(nameSpaces)

    // Without a "nameSpaces" definition nothing is mapped and an empty list is returned.
    val smartcardFields =
      fields.find { it.jsonKey == "nameSpaces" }?.fields ?: return emptyList()
    // Only namespaces present in the decoded JSON contribute their sub-definitions, and these are
    // merged into one flat definition list.
    val relevantFields =
      smartcardFields.filter { fd -> fd.jsonKey in decodedMap.keys }
    val relevantSubFields = mutableListOf<FieldDefinition>()
    relevantFields.forEach { fd -> relevantSubFields.addAll(fd.fields) }

    val values = mutableListOf<String>()
    // The inner map keys are ignored; each item is identified by the elementIdentifier inside its
    // own decoded bytes.
    decodedMap.values.forEach { value ->
      values.addAll(value.values)
    }
    val namespaceFields = values.map {
      // Base64.decode throws IllegalArgumentException on malformed input, and that exception
      // propagates to the caller.
      val nameSpace = Base64.decode(it, Base64.DEFAULT)
      val spaceField = IssuerSignedItem(nameSpace)
      val fieldValue =
        CborFieldValueMapper.toValue(spaceField.elementValue)
      NamespaceField(spaceField.elementIdentifier, fieldValue)
    }
    // If two namespaces carry the same elementIdentifier, the later one overwrites the earlier one
    // in this flat map.
    val nameSpaceFieldMap = namespaceFields.associate { field -> field.name to field.value }
    val list = mutableListOf<Any>()
    // Resolve value for multiple namespaces as a pseudo mdoc namespace
    fillFieldsFromMap(relevantSubFields, nameSpaceFieldMap, list, true)
    return list
  }

  /**
   * Returns null when no drawable can be produced, so the caller adds nothing.
   */
  private suspend fun loadImageField(definition: FieldDefinition, imageString: String): ImageField? {
    return loadDrawable(definition, imageString)?.let {
      ImageField(
        id = definition.jsonKey,
        uid = definition.uid,
        label = getStringProvider().translate(definition.design.labelTranslationKey.stripQuotes()),
        labelTranslationKey = definition.design.labelTranslationKey ?: "",
        shortLabel = getStringProvider().translate(definition.design.idTranslationKey.stripQuotes()),
        shortLabelTranslationKey = definition.design.idTranslationKey ?: "",
        features = filterEnabledFeatures(definition.features),
        image = it,
        designType = definition.design.type ?: "",
        sortOrder = definition.design.sortOrder
      )
    }
  }

  /**
   * The formatting rule comes from valueTranslationKey; a missing key is treated as "value_plain",
   * which passes the value through unchanged except for enums.
   */
  private fun formatFieldValue(definition: FieldDefinition, value: String): StringField {
    val formattedValue =
      when (val pattern = definition.design.valueTranslationKey ?: "value_plain") {
        "value_plain" -> {
          // Looks up the enum definition named by typeReference, then the option whose value
          // equals the raw value. If either lookup fails, the option key is null and that null is
          // passed to translate.
          if (definition.type == "enum") {
            val enumKey = definition.typeReference
            val enumOptionKey =
              strings.value.enumDefinitions.find { enumKey == it.key }?.options?.find { value == it.value }?.translationKey
            getStringProvider().translate(enumOptionKey)
          } else {
            value
          }
        }
        else -> {
          // The pattern key is translated first, and the translated text is matched. The first
          // matching branch wins, and an empty value always yields an empty string before any
          // pattern is tried.
          val translatedPattern = getStringProvider().translate(pattern)
          val languageCode = patterns.value.locale

          when {
            value == "" -> ""
            translatedPattern == "{:s}" -> value
            // The value is read as epoch milliseconds and formatted in UTC; for example, "0" gives
            // "01.01.70".
            translatedPattern == "{:date}" -> {
              val formatter = SimpleDateFormat(
                "dd.MM.yy", languageCode
              ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
              }
              try {
                val formatted = formatter.format(Date(value.toLong()))
                formatted
              } catch (e: NumberFormatException) {
                CardLogger.logger.error("Unable to parse $value with pattern $translatedPattern.")
                ""
              }
            }
            (LocalizationModule.stringPattern.matches(translatedPattern)) -> {
              val match = LocalizationModule.stringPattern.find(translatedPattern)
              // The second capture group is appended as a suffix; with no match the suffix is
              // empty.
              val suffix = match?.groupValues?.get(2) ?: ""
              value + suffix
            }
            (LocalizationModule.datePattern.matches(translatedPattern)) -> {
              val match = LocalizationModule.datePattern.find(translatedPattern)
              // The first group is the date format and the second is a time zone ID.
              // TimeZone.getTimeZone falls back to GMT for IDs it does not recognise.
              val dateFormat = match?.groupValues?.get(1) ?: ""
              val formatter = SimpleDateFormat(dateFormat, languageCode).apply {
                val timeZoneId = match?.groupValues?.get(2)
                if (timeZoneId != null) {
                  val timeZone = TimeZone.getTimeZone(timeZoneId)
                  if (timeZone != null) {
                    this.timeZone = timeZone
                  }
                }
              }

              try {
                // A non-integer value with an inner dash is read as an ISO date, and anything else
                // as epoch milliseconds. For example, "2024-03-01" with "dd.MM.yyyy" gives
                // "01.03.2024". This path uses neither the locale nor the time zone set above.
                if (value.toLongOrNull() == null && value.contains("-") && !value.endsWith("-")) {
                  var temp = value
                  val formatter = DateTimeFormatter.ofPattern(dateFormat)
                  val parsedDate: LocalDate = LocalDate.parse(temp)
                  val formatted = parsedDate.toJavaLocalDate().format(formatter)
                  formatted
                } else {
                  val formatted = formatter.format(Date(value.toLong()))
                  formatted
                }
              } catch (e: Exception) {
                CardLogger.logger.error("Unable to parse $value with pattern $translatedPattern.")
                ""
              }
            }
            (LocalizationModule.floatPattern.matches(translatedPattern)) -> {
              val match = LocalizationModule.floatPattern.find(translatedPattern)
              val suffix = match?.groupValues?.get(3) ?: ""
              // Use default as .0 if precision not set
              val precision = match?.groupValues?.get(2)?.ifBlank { ".0" } ?: ".0"
              try {
                String.format(languageCode, "%${precision}f", value.toDouble()) + suffix
              } catch (e: NumberFormatException) {
                CardLogger.logger.error("Unable to parse $value with pattern $translatedPattern to Double.")
                ""
              }
            }
            (LocalizationModule.dayPattern.matches(translatedPattern)) -> {
              val match = LocalizationModule.dayPattern.find(translatedPattern)
              val suffix = match?.groupValues?.get(2) ?: ""
              try {
                // The number is parsed as a Double and truncated toward zero, so "2.9" gives "2".
                val parsedValue = value.toDouble().toInt()
                parsedValue.toString() + suffix
              } catch (e: NumberFormatException) {
                CardLogger.logger.error("Unable to parse $value with pattern $translatedPattern.")
                ""
              }
            }
            else -> {
              // A translated pattern that matches none of the branches yields an empty value and
              // an error log.
              CardLogger.logger.error("Not implemented Pattern $translatedPattern for input $value")
              ""
            }
          }
        }
      }
    return StringField(
      id = definition.jsonKey,
      uid = definition.uid,
      label = getStringProvider().translate(definition.design.labelTranslationKey.stripQuotes()),
      labelTranslationKey = definition.design.labelTranslationKey ?: "",
      shortLabel = getStringProvider().translate(definition.design.idTranslationKey.stripQuotes()),
      shortLabelTranslationKey = definition.design.idTranslationKey ?: "",
      features = filterEnabledFeatures(definition.features),
      value = formattedValue,
      designType = definition.design.type ?: "",
      sortOrder = definition.design.sortOrder
    )
  }

  /*
   * iterable: maps of arbitrary objects. The inner fields of these objects are decoded according to
   * the sub-fields of [tableDefinition].
   *
   * tableDefinition: FieldDefinition of the table that was received in the credential.
   */
  private suspend fun buildTableRows(
    tableDefinition: FieldDefinition,
    iterable: Iterable<*>,
    onlyVisible: Boolean = false
  ): TableField {
    val rows = mutableListOf<List<Any>>()
    // Mapped content rows containing the field values for each content row: List(map(fieldId, fieldValue))
    val fieldValues = iterable.filterIsInstance<Map<String, Any>>()

    for (fieldValue in fieldValues) {
      val tableColumns = mutableListOf<Any>()
      // Display fields according to header definition
      for (fieldDefinition in tableDefinition.fields) {
        val fieldId = fieldDefinition.jsonKey
        val value = fieldValue[fieldId]
        if (value != null) {
          fillField(fieldDefinition, value, tableColumns, onlyVisible)
        } else {
          // For design type "table", a missing cell becomes a StringField formatted from an empty
          // value, which keeps columns aligned across rows. For other design types the cell is
          // simply omitted.
          if (tableDefinition.design.type.equals("table")) {
            tableColumns.add(formatFieldValue(fieldDefinition, ""))
          }
        }
      }
      rows.add(tableColumns)
    }

    return TableField(
      id = tableDefinition.jsonKey,
      uid = tableDefinition.uid,
      label = getStringProvider().translate(tableDefinition.design.labelTranslationKey.stripQuotes()),
      labelTranslationKey = tableDefinition.design.labelTranslationKey ?: "",
      shortLabel = getStringProvider().translate(tableDefinition.design.idTranslationKey.stripQuotes()),
      shortLabelTranslationKey = tableDefinition.design.idTranslationKey ?: "",
      features = filterEnabledFeatures(tableDefinition.features),
      rows = @Suppress("UNCHECKED_CAST") (rows as List<List<FieldInfo>>),
      designType = tableDefinition.design.type ?: "",
      sortOrder = tableDefinition.design.sortOrder
    )
  }

  private fun getStringProvider() = strings.value

  /**
   * Null features give an empty list; only the keys of enabled entries are kept.
   */
  private fun filterEnabledFeatures(features: List<FeatureEntry>?): List<String> =
    features?.filter { it.enabled }?.map { it.key } ?: emptyList()

  private suspend fun loadDrawable(
    field: FieldDefinition,
    imageString: String,
  ): Drawable? {
    // A typeReference of "base64" means the string holds inline image data. Any other value treats
    // the string as an image ID appended to the server path.
    return when (field.typeReference) {
      "base64" -> {
        try {
          // URL_SAFE is tried before DEFAULT, and the first decode that yields a drawable returns
          // immediately. A null drawable is turned into an exception so the loop moves on to the
          // next flag.
          for (flag in listOf(Base64.URL_SAFE, Base64.DEFAULT)) {
            try {
              val decodedStream = ByteArrayInputStream(Base64.decode(imageString, flag))
              // Try the next flag if decoding fails
              return Drawable.createFromStream(decodedStream, null)
                ?: throw IllegalArgumentException("Required value was null.")
            } catch (e: IllegalArgumentException) {
              CardLogger.logger.error("Unable to decode image with $flag flag: ${e.message}")
            }
          }
        } catch (e: Exception) {
          // Any other exception is logged, and control falls through to the final error log and
          // null.
          CardLogger.logger.error(e, "Error parsing Drawable from imageString.")
        }
        CardLogger.logger.error("Couldn't create Drawable from Base64 for field ${field.jsonKey}: $imageString")
        null
      }
      else -> {
        val url = "${LanguageSettings.buildFlavor}/app/api/v13/images/$imageString"
        // The request uses the Context and ImageLoader from the scope, and Scale.FIT scales the
        // image to fit.
        val imageRequest = ImageRequest.Builder(scope.get<Context>()).apply {
          data(url)
          scale(Scale.FIT)
        }.build()
        val imageLoader: ImageLoader = scope.get()
        // The request runs on the IO dispatcher; a failed request leaves drawable null.
        val drawable = withContext(Dispatchers.IO) {
          imageLoader.execute(imageRequest)
        }.drawable

        if (drawable != null) {
          drawable
        } else {
          CardLogger.logger.error("Cannot parse drawable from received data for field ${field.jsonKey}")
          null
        }
      }
    }
  }

  override fun getKoin(): Koin {
    // Serves the Koin instance behind get, including the lazy field resolutions above.
    return KoinHelper.getKoin()
  }

  /**
   * Fetched from KoinHelper on every access, using the named SDK scope; it supplies the Context
   * and ImageLoader used for remote images.
   */
  override val scope: Scope
    get() = KoinHelper.getScope(this, "SDK_KOIN_SCOPE")
}
