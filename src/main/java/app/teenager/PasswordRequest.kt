package app.teenager

import app.request.DataRequest
import app.requestparams.putInt
import app.requestparams.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.PasswordBean

class PasswordRequest : DataRequest<HttpResponseModel<PasswordBean>>() {

    /**
     * Adds the pass and type parameters, then returns this request so calls can be chained.
     */
    fun withPassAndType(pass : String, type : Int) : PasswordRequest {
        putString("pass", pass)
        putInt("type", type)
        return this
    }
}
