/*
 * It adds no members of its own, so all of its behaviour comes from BaseModel.
 */
package com.pelretra.pelretraRouter.view.dialog;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;

public class DialogPlusUtils extends BaseModel {
}
