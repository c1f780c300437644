/*
 * Holds one code-generation output entry: a file name, template name, target project and package,
 * an on/off flag, a type code from the four TYPE_ constants, a style and a version. Each string
 * setter trims its input when PublicUtil.checkEmptyString reports it as not empty, and otherwise
 * stores it as given.
 */
package com.rallalia.codegenerator.model;

import com.rallalia.codegenerator.util.PublicUtil;

public class ProjectConfigInfo {

    /**
     * The four constants give the values 1 to 4 for the type field; setType does not check that a
     * value is one of them.
     */
    public final static Integer TYPE_PROJECT_CONFIG_SETTING = 1; //工程文件配置类型

    public final static Integer TYPE_PACKAGE_AND_TYPE_SETTING = 2; //包以及类型配置

    public final static Integer TYPE_JSP_FRAMEWORK_SETTING = 3; //JSP框架配置

    public final static Integer TYPE_JSP_PAGE_SETTING = 4; //JSP页面配置

    private String fileName;

    private String fileFtl;

    private boolean flag;

    private String targetPackage;

    private String targetProject;

    private Integer type;
    
    private String style; //生成代码的类型 
    
    private Float version;
    
    /**
     * Unlike the setters, this constructor stores its arguments without trimming. Note that the
     * parameter order puts targetProject before targetPackage.
     */
    public ProjectConfigInfo(String fileName, String fileFtl,
            String targetProject, String targetPackage) {
        this.fileName = fileName;
        this.fileFtl = fileFtl;
        this.targetPackage = targetPackage;
        this.targetProject = targetProject;
    }

    /**
     * Leaves every field unset (flag false, the rest null) for filling through the setters.
     */
    public ProjectConfigInfo() {

    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        // Trimming happens only when checkEmptyString reports the value as non-empty, so "
        // User.java " is stored as "User.java". Any other value is stored exactly as passed.
        if (!PublicUtil.checkEmptyString(fileName)) {
            fileName = fileName.trim();
        }
        this.fileName = fileName;
    }

    public String getFileFtl() {
        return fileFtl;
    }

    public void setFileFtl(String fileFtl) {
        if (!PublicUtil.checkEmptyString(fileFtl)) {
            fileFtl = fileFtl.trim();
        }
        this.fileFtl = fileFtl;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public void setTargetPackage(String targetPackage) {
        if (!PublicUtil.checkEmptyString(targetPackage)) {
            targetPackage = targetPackage.trim();
        }
        this.targetPackage = targetPackage;
    }

    public String getTargetProject() {
        return targetProject;
    }

    public void setTargetProject(String targetProject) {
        if (!PublicUtil.checkEmptyString(targetProject)) {
            targetProject = targetProject.trim();
        }
        this.targetProject = targetProject;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        if (!PublicUtil.checkEmptyString(style)) {
            style = style.trim();
        }
        this.style = style;
    }

    public Float getVersion() {
        return version;
    }

    public void setVersion(Float version) {
        this.version = version;
    }
    
}
