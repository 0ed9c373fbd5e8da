package request

import app.params.putInt
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

/**
 * 1600: polls for the book the app was launched for (OCPCManager's compensation rounds). state is
 * the launch stage (1 launch, 2 hot start, 3 compensation, 4 hot-start compensation) and seconds
 * the time since the round started, under the names the init request (1001) sends them.
 */
class ReaderLoader : BaseRequest<HttpResponseModel<OCPCInfo>>() {
    fun setParams(state: Int, seconds: Int): ReaderLoader {
        putInt("requestType", state)
        putInt("ocpcSeconds", seconds)
        return this
    }
}
