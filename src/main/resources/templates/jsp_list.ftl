<#include "common.ftl">
<#-- "$" is kept apart from "{" so that FreeMarker leaves the JSP expressions alone -->
<#assign d = "$">
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>${table.tableComment!table.domainName}</title></head>
<body>
<a href="add">add</a>
<table>
	<tr><#list table.columnInfos as col><th>${col.columnName}</th></#list><th></th></tr>
	<c:forEach items="${d}{list}" var="item">
	<tr><#list table.columnInfos as col><td>${d}{item.${prop(col)}}</td></#list>
		<td><a href="view?id=${d}{item.${prop(pk)}}">view</a> <a href="edit?id=${d}{item.${prop(pk)}}">edit</a> <a href="delete?id=${d}{item.${prop(pk)}}">delete</a></td></tr>
	</c:forEach>
</table>
</body>
</html>
