<#include "common.ftl">
package ${table.voPackage};

/**
 * ${table.tableComment!table.tableName}
 */
public class ${table.voName} implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
<@fields/>
}
