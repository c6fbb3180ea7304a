package app.form

import app.fields.FieldInfo

/**
 * One claim of an approval request as the request screen lists it: its translated name and the
 * profile fields it hands out (app.state3.ContentLambda shows the values above the upper-cased
 * title, ordered by app.state3.ResultOrderComparator).
 */
class FieldGroup(val title: String, val fields: List<FieldInfo>)
