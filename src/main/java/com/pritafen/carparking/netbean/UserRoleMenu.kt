/*
 * Gson-mapped user with up to two role names and the menu tree under them, read from camelCase
 * keys such as userId and menuList. Absent keys leave 0 or null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UserRoleMenu {
    //用户id
    @SerializedName("userId")
    var userId = 0

    //账户名字
    @SerializedName("userName")
    var userName: String? = null

    //第一个角色
    @SerializedName("firstName")
    var firstName: String? = null

    //第二个角色
    @SerializedName("secondName")
    var secondName: String? = null

    //角色下的层级菜单
    @SerializedName("menuList")
    var menuList: List<RoleMenuVideoType>? = null
}
