package com.module.livinindex.bean

/**
 * Answer of /weatherdataapi/base/v1/living: one life index day by day, today first.
 */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
