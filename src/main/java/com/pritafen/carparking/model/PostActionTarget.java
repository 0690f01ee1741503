/*
 * Plain holder with one public field and no behavior.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.MemberInfo;

/**
 * A posted comment as the delete / report menu (widgets/PostActionMenu) sees it: entry is its author.
 */
public class PostActionTarget {
    public MemberInfo entry;

    public PostActionTarget(MemberInfo entry) {
        // Kept by reference; a null member is accepted.
        this.entry = entry;
    }
}
