/*
 * Component view model for a single upload-picture item; it declares no members.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

class UploadPicturesItemCompVM : ComponentVM(){


}
