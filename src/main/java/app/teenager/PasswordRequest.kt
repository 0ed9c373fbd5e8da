/*
 * Request carrying a password and a type code, expecting a PasswordBean response.
 */
package app.teenager

import network.BaseRequest
import app.params.putInt
import app.params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.PasswordBean

class PasswordRequest : BaseRequest<HttpResponseModel<PasswordBean>>() {

    /**
     * Stores the arguments as "pass" and "type" parameters and returns this, so the call can be
     * chained.
     */
    fun withPassAndType(pass : String, type : Int) : PasswordRequest {
        putString("pass", pass)
        putInt("type", type)
        return this
    }
}
