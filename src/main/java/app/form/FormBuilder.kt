/*
 * Collects form pairs in a list and builds a request body that is encoded or plain, depending on
 * whether the first entry is an encoded FormPart.
 */
package app.form

import com.facebook.q_2
import parts.FormPart
import body.BodyContent
import body.EncodedBody
import body.PlainBody
import java.net.URLEncoder
import java.util.Locale

class FormBuilder(@JvmField val pairs: ArrayList<Any>) : FormBody, q_2 {
    override fun getPairs(): List<Any> {
        return pairs
    }

    override fun a(name: String, value: String) {
        // Only the value is URL-encoded as UTF-8, so name a with value "x y" adds a=x+y.
        pairs.add(String.format(Locale.US, "%s=%s", *arrayOf<Any?>(name, URLEncoder.encode(value, "UTF-8"))))
    }

    override fun isSingleEncoded(): Boolean {
        return pairs.size == 1 && (pairs[0] as FormPart).isEncoded()
    }

    override fun toRequestBody(): BodyContent {
        // Needs at least one pair, because pairs[0] on an empty list throws.
        val isEncoded: Boolean = (pairs[0] as FormPart).isEncoded()
        return if (isEncoded) {
            EncodedBody(pairs, 1)
        } else {
            PlainBody(pairs)
        }
    }
}
