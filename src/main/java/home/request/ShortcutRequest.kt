/*
 * Shortcut request typed to a ShortcutBean response; it adds no parameters of its own.
 */
package home.request

import com.dz.business.base.data.bean.ShortcutBean
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

class ShortcutRequest : BaseRequest<HttpResponseModel<ShortcutBean>>() {

}
