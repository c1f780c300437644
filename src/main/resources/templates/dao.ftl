<#include "common.ftl">
package ${table.daoPackage};

import java.util.List;

import ${table.domainQualifiClassName};

/**
 * ${table.tableComment!table.tableName}: statements in ${table.mapperName}.xml
 */
public interface ${table.daoName} {

	int insert(${table.domainName} record);

	int update(${table.domainName} record);

	int deleteById(${pk.javaFullName} id);

	${table.domainName} selectById(${pk.javaFullName} id);

	List<${table.domainName}> selectAll();
}
