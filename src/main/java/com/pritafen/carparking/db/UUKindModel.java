package com.pritafen.carparking.db;

import com.pritafen.carparking.dbtable.UUFontPoster;
import com.pritafen.carparking.dbtable.UUPartitionImplementation;
import com.pritafen.carparking.dbtable.UuiImportPackage;
import com.pritafen.carparking.dbtable.UuiThrowController;

/** The table classes the database helper makes a table for when it creates the database. */
public class UUKindModel {
    public static final Class<?>[] DB_CLASSES = {
            UuiThrowController.class, UuiImportPackage.class, UUPartitionImplementation.class, UUFontPoster.class
    };
}
