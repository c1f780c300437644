<#include "common.ftl">
package ${table.domainPackage};

/**
 * ${table.tableComment!table.tableName}
 */
public class ${table.domainName} implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
<@fields/>
<#list table.relationShip as r>
<#assign type><#if r.relate! == "2">java.util.List<${r.domainQualifiClassName}><#else>${r.domainQualifiClassName}</#if></#assign>

	private ${type} ${r.aliasName};

	public ${type} get${r.aliasName?cap_first}() {
		return ${r.aliasName};
	}

	public void set${r.aliasName?cap_first}(${type} ${r.aliasName}) {
		this.${r.aliasName} = ${r.aliasName};
	}
</#list>
}
