<#include "common.ftl">
package ${table.servicePackage};

import java.util.List;

import ${table.domainQualifiClassName};

/**
 * ${table.tableComment!table.tableName}
 */
public interface ${table.serviceName} {

	int insert(${table.domainName} record);

	int update(${table.domainName} record);

	int deleteById(${pk.javaFullName} id);

	${table.domainName} selectById(${pk.javaFullName} id);

	List<${table.domainName}> selectAll();
}
